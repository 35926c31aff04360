package com.evvetra.crowdfund.view.user.model.update;

import jd.c_2;

/**
 * Lookup entry made of an id, a display name and a tanamduit code.
 */
public class CompanyDorvoTra {
    @c_2("company_source_fund_id")
    private int company_source_fund_id;

    @c_2("company_source_fund_name")
    private String company_source_fund_name;

    @c_2("tanamduit_code")
    private String tanamduit_code;
}
