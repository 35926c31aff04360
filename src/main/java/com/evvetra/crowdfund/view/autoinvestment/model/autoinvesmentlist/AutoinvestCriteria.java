/*
 * Final, Serializable Gson model summarising one auto-investment criterion for a list: id, name,
 * creation date as text, active flag, number of investments, planned and spent amounts, and a
 * percentage. Every field is exposed only through final getters and is filled by Gson.
 */
package com.evvetra.crowdfund.view.autoinvestment.model.autoinvesmentlist;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class AutoinvestCriteria implements Serializable {
    @SerializedName("total_investments")
    private int totalInvestments;
    /**
     * The planned amount is kept as text while the spent amount is a double, so callers must parse
     * it before comparing or dividing.
     */
    @SerializedName("auto_investment_amount_planned")
    private String autoInvestmentAmountPlanned;
    @SerializedName("auto_investment_amount_spent")
    private double autoInvestmentAmountSpent;
    /**
     * Read directly from JSON; nothing here derives it from the planned and spent amounts.
     */
    @SerializedName("auto_investment_percentage")
    private double autoInvestmentPercentage;
    @SerializedName("criterion_name")
    private String criterionName;
    @SerializedName("created")
    private String created;
    @SerializedName("id")
    private int id;
    @SerializedName("is_active")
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
