/*
 * Gson model of one lender's share in a payout: the investment amount, the interest, penalty and
 * principal paid out, and the user's numeric id and UUID. Fields are filled either by Gson from
 * the annotated JSON keys or through the setters, and the three payout amounts can be read back
 * through getters.
 */
package com.evvetra.crowdfund.view.portofolio.model.dashboard;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class LendersPayout implements Serializable {
    @SerializedName("investment_amount")
    private double investment_amount;
    @SerializedName("investor_payout_interest")
    private double investor_payout_interest;
    @SerializedName("investor_payout_penalty")
    private double investor_payout_penalty;
    @SerializedName("investor_payout_principal")
    private double investor_payout_principal;
    /**
     * user_id is a long, so ids beyond the int range still parse, but a fractional JSON value
     * makes Gson fail.
     */
    @SerializedName("user_id")
    private long user_id;
    @SerializedName("user_uuid")
    private String user_uuid;

    public final double getInvestorPayoutInterest() {
        return this.investor_payout_interest;
    }

    public final double getInvestorPayoutPenalty() {
        return this.investor_payout_penalty;
    }

    public final double getInvestorPayoutPrincipal() {
        return this.investor_payout_principal;
    }

    public final void setInvestmentAmount(double investmentAmount) {
        this.investment_amount = investmentAmount;
    }

    public final void setInvestorPayoutInterest(double investorPayoutInterest) {
        this.investor_payout_interest = investorPayoutInterest;
    }

    public final void setInvestorPayoutPenalty(double investorPayoutPenalty) {
        this.investor_payout_penalty = investorPayoutPenalty;
    }

    public final void setInvestorPayoutPrincipal(double investorPayoutPrincipal) {
        this.investor_payout_principal = investorPayoutPrincipal;
    }

    public final void setUserId(long userId) {
        this.user_id = userId;
    }

    public final void setUserUuid(String userUuid) {
        this.user_uuid = userUuid;
    }
}
