package com.evvetra.crowdfund.view.campaign.detail.model.loanpurchaselistdebitor;

import java.util.List;

import json.JsonKey;

/**
 * Totals across all loans, plus the per-loan list.
 */
public class DebtorVerification {
    @JsonKey("total_outstanding")
    private long total_outstanding;

    /**
     * The field name drops the _value suffix that the JSON key carries.
     */
    @JsonKey("total_collateral_value")
    private long total_collateral;

    @JsonKey("total_loan")
    private long total_loan;

    @JsonKey("loans")
    private List<Loan> loans;

    /**
     * Raw list type; callers must cast each element to Loan.
     */
    public List getLoans() {
        return loans;
    }

    public long getTotalCollateral() {
        return total_collateral;
    }

    public long getTotalLoan() {
        return total_loan;
    }
}
