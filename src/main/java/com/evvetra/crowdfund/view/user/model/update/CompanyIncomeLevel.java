/*
 * Holds one company income level option from JSON: an int id, its label, and the tanamduit_code
 * text sent with it.
 */
package com.evvetra.crowdfund.view.user.model.update;

import com.google.gson.annotations.SerializedName;

public class CompanyIncomeLevel {
    @SerializedName("company_income_level_id")
    private int company_income_level_id;

    @SerializedName("company_income_level_name")
    private String company_income_level_name;

    @SerializedName("tanamduit_code")
    private String tanamduit_code;
}
