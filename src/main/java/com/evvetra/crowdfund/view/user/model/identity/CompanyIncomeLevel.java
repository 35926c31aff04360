/*
 * Lookup entry for a company income level: a numeric id, a display name and an external code
 * string, all public and filled by Gson, with no getters.
 */
package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CompanyIncomeLevel implements Serializable {

    @SerializedName("company_income_level_id")
    public int company_income_level_id;

    @SerializedName("company_income_level_name")
    public String company_income_level_name;

    @SerializedName("tanamduit_code")
    public String tanamduit_code;
}
