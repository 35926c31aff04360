/*
 * Holds one user's payout figures as parsed by Gson from a JSON object whose keys are given by the
 * @SerializedName annotations. It has getters for the payout amounts and setters for every field.
 * Gson writes the fields by reflection, so the setters matter only when code builds or changes an
 * instance itself. The key strings, not the Java field names, must match the server response.
 */
package com.evvetra.crowdfund.view.portofolio.model.dashboard;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class UserPayout implements Serializable {
    /**
     * Gson matches on the annotation value, so renaming a field is harmless. Changing an
     * annotation string means that value is never filled and stays at its default: 0.0, 0 for
     * user_id, or null for user_uuid.
     */
    @SerializedName("investment_amount")
    private double investment_amount;
    @SerializedName("investor_payout_interest")
    private double investor_payout_interest;
    /**
     * The outstanding_* fields sit beside the paid interest, penalty and principal fields, but the
     * class does no arithmetic between them. Any total shown is whatever investor_payout_total
     * holds, not a sum computed here; the same goes for investor_payout_unpaid.
     */
    @SerializedName("investor_payout_outstanding_interest")
    private double investor_payout_outstanding_interest;
    @SerializedName("investor_payout_outstanding_penalty")
    private double investor_payout_outstanding_penalty;
    @SerializedName("investor_payout_outstanding_principal")
    private double investor_payout_outstanding_principal;
    @SerializedName("investor_payout_penalty")
    private double investor_payout_penalty;
    @SerializedName("investor_payout_principal")
    private double investor_payout_principal;
    @SerializedName("investor_payout_total")
    private double investor_payout_total;
    @SerializedName("investor_payout_unpaid")
    private double investor_payout_unpaid;
    /**
     * The identifier fields are only written in this class, through setUserId and setUserUuid. The
     * long type holds ids beyond the int range used for user_id in UserAppliedPromo.
     */
    @SerializedName("user_id")
    private long user_id;
    @SerializedName("user_uuid")
    private String user_uuid;

    public final double getInvestorPayoutInterest() {
        return this.investor_payout_interest;
    }

    public final double getInvestorPayoutOutstandingInterest() {
        return this.investor_payout_outstanding_interest;
    }

    public final double getInvestorPayoutOutstandingPenalty() {
        return this.investor_payout_outstanding_penalty;
    }

    public final double getInvestorPayoutOutstandingPrincipal() {
        return this.investor_payout_outstanding_principal;
    }

    public final double getInvestorPayoutPenalty() {
        return this.investor_payout_penalty;
    }

    public final double getInvestorPayoutPrincipal() {
        return this.investor_payout_principal;
    }

    public final double getInvestorPayoutTotal() {
        return this.investor_payout_total;
    }

    public final double getInvestorPayoutUnpaid() {
        return this.investor_payout_unpaid;
    }

    public final void setInvestmentAmount(double investmentAmount) {
        this.investment_amount = investmentAmount;
    }

    public final void setInvestorPayoutInterest(double investorPayoutInterest) {
        this.investor_payout_interest = investorPayoutInterest;
    }

    public final void setInvestorPayoutOutstandingInterest(double investorPayoutOutstandingInterest) {
        this.investor_payout_outstanding_interest = investorPayoutOutstandingInterest;
    }

    public final void setInvestorPayoutOutstandingPenalty(double investorPayoutOutstandingPenalty) {
        this.investor_payout_outstanding_penalty = investorPayoutOutstandingPenalty;
    }

    public final void setInvestorPayoutOutstandingPrincipal(double investorPayoutOutstandingPrincipal) {
        this.investor_payout_outstanding_principal = investorPayoutOutstandingPrincipal;
    }

    public final void setInvestorPayoutPenalty(double investorPayoutPenalty) {
        this.investor_payout_penalty = investorPayoutPenalty;
    }

    public final void setInvestorPayoutPrincipal(double investorPayoutPrincipal) {
        this.investor_payout_principal = investorPayoutPrincipal;
    }

    public final void setInvestorPayoutTotal(double investorPayoutTotal) {
        this.investor_payout_total = investorPayoutTotal;
    }

    public final void setInvestorPayoutUnpaid(double investorPayoutUnpaid) {
        this.investor_payout_unpaid = investorPayoutUnpaid;
    }

    public final void setUserId(long userId) {
        this.user_id = userId;
    }

    public final void setUserUuid(String userUuid) {
        this.user_uuid = userUuid;
    }
}
