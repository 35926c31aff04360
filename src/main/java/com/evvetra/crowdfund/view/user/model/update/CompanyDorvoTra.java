/*
 * Holds one company source-of-fund option from JSON, pairing the int id and display name with a
 * separate tanamduit_code string.
 */
package com.evvetra.crowdfund.view.user.model.update;

import com.google.gson.annotations.SerializedName;

public class CompanyDorvoTra {
    @SerializedName("company_source_fund_id")
    private int company_source_fund_id;

    @SerializedName("company_source_fund_name")
    private String company_source_fund_name;

    @SerializedName("tanamduit_code")
    private String tanamduit_code;
}
