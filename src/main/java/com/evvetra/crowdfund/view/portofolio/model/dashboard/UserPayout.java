package com.evvetra.crowdfund.view.portofolio.model.dashboard;

import java.io.Serializable;

import jd.c_2;

/**
 * Payout figures for one user; fields are filled from JSON keys named by the annotations, so
 * renaming a field is harmless but changing a key string breaks mapping.
 */
public final class UserPayout implements Serializable {
    @c_2("investment_amount")
    private double investment_amount;
    @c_2("investor_payout_interest")
    private double investor_payout_interest;
    @c_2("investor_payout_outstanding_interest")
    private double investor_payout_outstanding_interest;
    @c_2("investor_payout_outstanding_penalty")
    private double investor_payout_outstanding_penalty;
    @c_2("investor_payout_outstanding_principal")
    private double investor_payout_outstanding_principal;
    @c_2("investor_payout_penalty")
    private double investor_payout_penalty;
    @c_2("investor_payout_principal")
    private double investor_payout_principal;
    @c_2("investor_payout_total")
    private double investor_payout_total;
    @c_2("investor_payout_unpaid")
    private double investor_payout_unpaid;
    @c_2("user_id")
    private long user_id;
    @c_2("user_uuid")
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
