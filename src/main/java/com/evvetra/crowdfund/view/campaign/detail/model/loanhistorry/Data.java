/*
 * Gson model for a campaign's loan history summary: one set of long fields for amounts in each
 * loan state (paid, active, overdue, paid overdue, on time, in progress) and a matching set of
 * count_ fields for the number of loans in each state. Getters cover only some of the amount
 * fields.
 */
package com.evvetra.crowdfund.view.campaign.detail.model.loanhistorry;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Data implements Serializable {
    /**
     * Every field is a primitive long, so a key missing from the JSON reads as 0 and cannot be
     * told apart from a real zero.
     */
    @SerializedName("loan_already_paid")
    private long loanAlreadyPaid;

    @SerializedName("loan_active")
    private long loanActive;

    @SerializedName("loan_overdue")
    private long loanOverdue;

    @SerializedName("loan_paid_overdue")
    private long loanPaidOverdue;

    @SerializedName("loan_on_time")
    private long loanOnTime;

    @SerializedName("loan_paid")
    private long loanPaid;

    @SerializedName("loan_progress")
    private long loanProgress;

    /**
     * The count_ fields hold how many loans fall in each state, next to the amount fields above
     * that share the same state names.
     */
    @SerializedName("count_loan_already_paid")
    private long countLoanAlreadyPaid;

    @SerializedName("count_loan_active")
    private long countLoanActive;

    @SerializedName("count_loan_overdue")
    private long countLoanOverdue;

    @SerializedName("count_loan_paid_overdue")
    private long countLoanPaidOverdue;

    @SerializedName("count_loan_on_time")
    private long countLoanOnTime;

    @SerializedName("count_loan_paid")
    private long countLoanPaid;

    @SerializedName("count_loan_progress")
    private long countLoanProgress;

    public long getLoanActive() {
        return loanActive;
    }

    public long getLoanOnTime() {
        return loanOnTime;
    }

    public long getLoanOverdue() {
        return loanOverdue;
    }

    public long getLoanPaid() {
        return loanPaid;
    }

    public long getLoanPaidOverdue() {
        return loanPaidOverdue;
    }

    public long getLoanProgress() {
        return loanProgress;
    }
}
