/*
 * Gson model for a statistics dashboard: borrower and lender counts, disbursement and outstanding
 * totals, a tkb90 value and a nested TotalCost, all exposed through read-only getters.
 */
package com.evvetra.crowdfund.view.about.model.statistic;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class StatisticDashboard implements Serializable {
    @SerializedName("current_year")
    private int currentYear;
    /**
     * Kept as a double, unlike the int and long counts around it.
     */
    @SerializedName("tkb90")
    private double tkb90;
    /**
     * Active counts sit beside the overall totalBorrower and totalLenders; all four are ints.
     */
    @SerializedName("total_active_borrower")
    private int totalActiveBorrower;
    @SerializedName("total_active_lenders")
    private int totalActiveLenders;
    @SerializedName("total_borrower")
    private int totalBorrower;
    /**
     * Nested object; null if total_cost is absent, so check it before reading its highest or
     * lowest lending.
     */
    @SerializedName("total_cost")
    private TotalCost totalCost;
    /**
     * Totals are longs, so they can hold values past the int limit of 2,147,483,647.
     */
    @SerializedName("total_disbursement")
    private long totalDisbursement;
    @SerializedName("total_disbursement_current_year")
    private long totalDisbursementCurrentYear;
    @SerializedName("total_lenders")
    private int totalLenders;
    @SerializedName("total_outstanding_loan")
    private long totalOutstandingLoan;

    public final int getCurrentYear() {
        return this.currentYear;
    }

    public final double getTkb90() {
        return this.tkb90;
    }

    public final int getTotalActiveBorrower() {
        return this.totalActiveBorrower;
    }

    public final int getTotalActiveLenders() {
        return this.totalActiveLenders;
    }

    public final int getTotalBorrower() {
        return this.totalBorrower;
    }

    public final TotalCost getTotalCost() {
        return this.totalCost;
    }

    public final long getTotalDisbursement() {
        return this.totalDisbursement;
    }

    public final long getTotalDisbursementCurrentYear() {
        return this.totalDisbursementCurrentYear;
    }

    public final int getTotalLenders() {
        return this.totalLenders;
    }

    public final long getTotalOutstandingLoan() {
        return this.totalOutstandingLoan;
    }
}
