/*
 * Holds one company type option from JSON: an int id, a display name and a tanamduit_code string.
 */
package com.evvetra.crowdfund.view.user.model.update;

import com.google.gson.annotations.SerializedName;

public class CompanyType {
    @SerializedName("company_type_id")
    private int company_type_id;

    @SerializedName("company_type_name")
    private String company_type_name;

    @SerializedName("tanamduit_code")
    private String tanamduit_code;
}
