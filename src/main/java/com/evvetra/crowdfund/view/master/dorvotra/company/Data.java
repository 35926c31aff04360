/*
 * One company list entry, read by Gson from company_source_fund_id and company_source_fund_name;
 * an absent id stays 0 and an absent name stays null.
 */
package com.evvetra.crowdfund.view.master.dorvotra.company;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Data implements Serializable {

    @SerializedName("company_source_fund_id")
    public int company_source_fund_id;

    @SerializedName("company_source_fund_name")
    public String company_source_fund_name;

    public Data() {}

}
