/*
 * Pairs a display text with an int value for one year row; the year dialog fills both through the
 * setters, and the same fields map the Gson keys text and value.
 */
package com.evvetra.crowdfund.view.financialcalculator.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class FinancialCalculatorYear implements Serializable {

    @SerializedName("text")
    private String text;
    @SerializedName("value")
    private int value;

    public String getText() {
        return text;
    }

    public int getValue() {
        return value;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
