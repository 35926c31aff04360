/*
 * Lookup entry pairing a numeric source fund id and a display name with an external code string,
 * read by Gson into public fields; no getters.
 */
package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CompanyDorvoTra implements Serializable {

    @SerializedName("company_source_fund_id")
    public int company_source_fund_id;

    @SerializedName("company_source_fund_name")
    public String company_source_fund_name;

    @SerializedName("tanamduit_code")
    public String tanamduit_code;

}
