/*
 * Lookup entry for a company nature of business: a numeric id, a display name and an external code
 * string, public and filled by Gson, without getters.
 */
package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CompanyNatureBusiness implements Serializable {

    @SerializedName("company_nature_business_id")
    public int company_nature_business_id;

    @SerializedName("company_nature_business_name")
    public String company_nature_business_name;

    @SerializedName("tanamduit_code")
    public String tanamduit_code;
}
