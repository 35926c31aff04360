package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import jd.c_2;

/**
 * Company source of funds option with its tanamduit code.
 */
public class CompanyDorvoTra implements Serializable {

    @c_2("company_source_fund_id")
    public int company_source_fund_id;

    @c_2("company_source_fund_name")
    public String company_source_fund_name;

    @c_2("tanamduit_code")
    public String tanamduit_code;

}
