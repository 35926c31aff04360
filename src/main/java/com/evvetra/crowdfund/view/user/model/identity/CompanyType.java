/*
 * Holds a company type lookup entry with a numeric id, a display name and an external code string,
 * filled by Gson. The two getters expose only the id and the name. The code is read directly from
 * its public field.
 */
package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CompanyType implements Serializable {

    @SerializedName("company_type_id")
    public int company_type_id;

    @SerializedName("company_type_name")
    public String company_type_name;

    @SerializedName("tanamduit_code")
    public String tanamduit_code;

    public int getCompanyTypeId() {
        return company_type_id;
    }

    public String getCompanyTypeName() {
        return company_type_name;
    }
}
