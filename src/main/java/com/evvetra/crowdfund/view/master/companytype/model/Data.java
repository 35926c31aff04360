/*
 * Holds one company type entry read by Gson: its id and name, available through public fields or
 * getters, and a private code field.
 */
package com.evvetra.crowdfund.view.master.companytype.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Data implements Serializable {
    @SerializedName("company_type_id")
    public int company_type_id;

    @SerializedName("company_type_name")
    public String company_type_name;

    @SerializedName("tanamduit_code")
    private String tanamduit_code;

    public int getCompanyTypeId() {
        return company_type_id;
    }

    public String getCompanyTypeName() {
        return company_type_name;
    }

}
