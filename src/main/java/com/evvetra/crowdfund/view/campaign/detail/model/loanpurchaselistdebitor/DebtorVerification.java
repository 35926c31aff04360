/*
 * Gson model for debtor verification totals, giving the total outstanding, total collateral value
 * and total loan amount, together with the list of individual Loan entries they cover.
 */
package com.evvetra.crowdfund.view.campaign.detail.model.loanpurchaselistdebitor;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DebtorVerification implements Serializable {
    @SerializedName("total_outstanding")
    private long total_outstanding;

    /**
     * The JSON key total_collateral_value maps to the shorter field total_collateral, which
     * getTotalCollateral returns.
     */
    @SerializedName("total_collateral_value")
    private long total_collateral;

    @SerializedName("total_loan")
    private long total_loan;

    @SerializedName("loans")
    private List<Loan> loans;

    /**
     * Returns the raw List, so each element comes back as Object and must be cast to Loan; it is
     * null if the loans key was absent.
     */
    public List getLoans() {
        return loans;
    }

    public long getTotalOutstanding() {
        return total_outstanding;
    }

    public long getTotalCollateral() {
        return total_collateral;
    }

    public long getTotalLoan() {
        return total_loan;
    }
}
