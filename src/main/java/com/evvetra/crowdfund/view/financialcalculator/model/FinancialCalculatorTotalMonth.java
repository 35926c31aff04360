/*
 * Gson target for a calculation response, carrying the long read from its total_month key.
 */
package com.evvetra.crowdfund.view.financialcalculator.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class FinancialCalculatorTotalMonth implements Serializable {

    @SerializedName("total_month")
    private long total_month;

    public long getTotalMonth() {
        return total_month;
    }
}
