/*
 * Read-only Gson model of portfolio totals: estimated return, total invested and total return as
 * doubles, plus a criteria limit. Numeric fields stay 0.0 when their keys are missing.
 */
package com.evvetra.crowdfund.view.autoinvestment.model;

import com.google.gson.annotations.SerializedName;

public class AutoInvestmentPortfolio {
    @SerializedName("estimated_return")
    private double estimatedReturn;
    @SerializedName("total_invest")
    private double totalInvest;
    @SerializedName("total_return")
    private double totalReturn;
    /**
     * Kept as a String rather than a number, so callers must parse it before doing any arithmetic.
     */
    @SerializedName("criteria_limit")
    private String criteriaLimit;

    public String getCriteriaLimit() {
        return criteriaLimit;
    }

    public double getEstimatedReturn() {
        return estimatedReturn;
    }

    public double getTotalInvest() {
        return totalInvest;
    }

    public double getTotalReturn() {
        return totalReturn;
    }
}
