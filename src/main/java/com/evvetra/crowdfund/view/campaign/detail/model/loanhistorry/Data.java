package com.evvetra.crowdfund.view.campaign.detail.model.loanhistorry;

import java.io.Serializable;

import json.JsonKey;

/**
 * Loan history totals, each held twice: an amount field and a count_ field with the matching
 * count.
 */
public class Data implements Serializable {
    /**
     * Amount and count fields are all long; a key absent from the JSON leaves its field at zero.
     */
    @JsonKey("loan_already_paid")
    private long loanAlreadyPaid;

    @JsonKey("loan_active")
    private long loanActive;

    @JsonKey("loan_overdue")
    private long loanOverdue;

    @JsonKey("loan_paid_overdue")
    private long loanPaidOverdue;

    @JsonKey("loan_on_time")
    private long loanOnTime;

    @JsonKey("loan_paid")
    private long loanPaid;

    @JsonKey("loan_progress")
    private long loanProgress;

    @JsonKey("count_loan_already_paid")
    private long countLoanAlreadyPaid;

    @JsonKey("count_loan_active")
    private long countLoanActive;

    @JsonKey("count_loan_overdue")
    private long countLoanOverdue;

    @JsonKey("count_loan_paid_overdue")
    private long countLoanPaidOverdue;

    @JsonKey("count_loan_on_time")
    private long countLoanOnTime;

    @JsonKey("count_loan_paid")
    private long countLoanPaid;

    @JsonKey("count_loan_progress")
    private long countLoanProgress;

    /**
     * Only amount getters are exposed; the count fields are filled but never read through this
     * class.
     */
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
