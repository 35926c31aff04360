package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import jd.c_2;

/**
 * Company type option; fields are public and also have getters.
 */
public class CompanyType implements Serializable {

    @c_2("company_type_id")
    public int company_type_id;

    @c_2("company_type_name")
    public String company_type_name;

    @c_2("tanamduit_code")
    public String tanamduit_code;

    public int getCompanyTypeId() {
        return company_type_id;
    }

    public String getCompanyTypeName() {
        return company_type_name;
    }
}
