package com.evvetra.crowdfund.view.autoinvestment.model.autoinvesmentlist;

import java.io.Serializable;

import jd.c_2;

/**
 * List summary of one criterion. The planned amount stays a String and the spent amount a double,
 * so any math on both needs a parse first.
 */
public final class AutoinvestCriteria implements Serializable {
    @c_2("total_investments")
    private int totalInvestments;
    @c_2("auto_investment_amount_planned")
    private String autoInvestmentAmountPlanned;
    @c_2("auto_investment_amount_spent")
    private double autoInvestmentAmountSpent;
    /**
     * Percentage comes straight from the server and is not recomputed from the spent and planned
     * amounts.
     */
    @c_2("auto_investment_percentage")
    private double autoInvestmentPercentage;
    @c_2("criterion_name")
    private String criterionName;
    @c_2("created")
    private String created;
    @c_2("id")
    private int id;
    @c_2("is_active")
    private boolean isActive;

    public final String getAutoInvestmentAmountPlanned() {
        return autoInvestmentAmountPlanned;
    }

    public final double getAutoInvestmentAmountSpent() {
        return autoInvestmentAmountSpent;
    }

    public final double getAutoInvestmentPercentage() {
        return autoInvestmentPercentage;
    }

    public final String getCreated() {
        return created;
    }

    public final String getCriterionName() {
        return criterionName;
    }

    public final int getId() {
        return id;
    }

    public final int getTotalInvestments() {
        return totalInvestments;
    }

    public final boolean isActive() {
        return isActive;
    }
}
