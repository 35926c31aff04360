/*
 * One gross income option, mapped by Gson from gross_income_id and gross_income_name and exposed
 * through two getters.
 */
package com.evvetra.crowdfund.view.master.monthlygrossincome.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Data implements Serializable {

    @SerializedName("gross_income_id")
    public int gross_income_id;

    @SerializedName("gross_income_name")
    public String gross_income_name;

    public Data() {
    }

    /**
     * Returns 0 when the id key is missing, because Gson leaves unmatched int fields at their
     * default.
     */
    public int getGrossIncomeId() {
        return gross_income_id;
    }

    public String getGrossIncomeName() {
        return gross_income_name;
    }
}
