package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import jd.c_2;

/**
 * Company nature of business option with its tanamduit code.
 */
public class CompanyNatureBusiness implements Serializable {

    @c_2("company_nature_business_id")
    public int company_nature_business_id;

    @c_2("company_nature_business_name")
    public String company_nature_business_name;

    @c_2("tanamduit_code")
    public String tanamduit_code;
}
