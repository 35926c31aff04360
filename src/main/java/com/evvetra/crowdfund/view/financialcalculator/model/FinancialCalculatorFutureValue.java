/*
 * Gson target for a calculation response, carrying the long read from its future_value key.
 */
package com.evvetra.crowdfund.view.financialcalculator.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class FinancialCalculatorFutureValue implements Serializable {

    @SerializedName("future_value")
    private long future_value;

    public long getFutureValue() {
        return future_value;
    }
}
