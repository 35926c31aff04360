/*
 * Holds one company nature-of-business option deserialized from JSON, with its int id, its label
 * and a tanamduit_code string.
 */
package com.evvetra.crowdfund.view.user.model.update;

import com.google.gson.annotations.SerializedName;

public class CompanyNatureBusiness {
    @SerializedName("company_nature_business_id")
    private int company_nature_business_id;

    @SerializedName("company_nature_business_name")
    private String company_nature_business_name;

    @SerializedName("tanamduit_code")
    private String tanamduit_code;
}
