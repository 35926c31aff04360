package com.evvetra.crowdfund.view.autoinvestment.model;

import jd.c_2;

/**
 * Portfolio summary; missing numeric keys read as 0 and a missing criteria limit as null.
 */
public class AutoInvestmentPortfolio {
    @c_2("estimated_return")
    private double estimatedReturn;
    @c_2("total_invest")
    private double totalInvest;
    @c_2("total_return")
    private double totalReturn;
    @c_2("criteria_limit")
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
