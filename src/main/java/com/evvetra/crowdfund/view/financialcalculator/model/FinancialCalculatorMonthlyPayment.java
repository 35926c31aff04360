/*
 * Gson target for a calculation response, carrying the long read from its monthly_payment key; it
 * is 0 if the key is absent.
 */
package com.evvetra.crowdfund.view.financialcalculator.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class FinancialCalculatorMonthlyPayment implements Serializable {

    @SerializedName("monthly_payment")
    private long monthly_payment;

    public long getMonthlyPayment() {
        return monthly_payment;
    }
}
