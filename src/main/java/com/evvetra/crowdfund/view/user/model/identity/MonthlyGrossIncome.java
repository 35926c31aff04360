/*
 * Uses the same JSON keys as GrossIncome but adds getters, so either class can read the same
 * income list.
 */
package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class MonthlyGrossIncome implements Serializable {

    @SerializedName("gross_income_id")
    public int gross_income_id;

    @SerializedName("gross_income_name")
    public String gross_income_name;

    public int getGrossIncomeId() {
        return gross_income_id;
    }

    public String getGrossIncomeName() {
        return gross_income_name;
    }
}
