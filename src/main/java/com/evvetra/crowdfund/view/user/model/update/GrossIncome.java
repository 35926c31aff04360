/*
 * Holds one gross income option from JSON: an int id, a label and a tanamduit_code string.
 */
package com.evvetra.crowdfund.view.user.model.update;

import com.google.gson.annotations.SerializedName;

public class GrossIncome {
    @SerializedName("gross_income_id")
    private int gross_income_id;

    @SerializedName("gross_income_name")
    private String gross_income_name;

    @SerializedName("tanamduit_code")
    private String tanamduit_code;
}
