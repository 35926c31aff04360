package com.evvetra.crowdfund.view.user.model.update;

import jd.c_2;

/**
 * Lookup entry made of an id, a display name and a tanamduit code.
 */
public class CompanyNatureBusiness {
    @c_2("company_nature_business_id")
    private int company_nature_business_id;

    @c_2("company_nature_business_name")
    private String company_nature_business_name;

    @c_2("tanamduit_code")
    private String tanamduit_code;
}
