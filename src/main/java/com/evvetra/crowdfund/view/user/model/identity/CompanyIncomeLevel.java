package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import jd.c_2;

/**
 * Company income level option with its tanamduit code.
 */
public class CompanyIncomeLevel implements Serializable {

    @c_2("company_income_level_id")
    public int company_income_level_id;

    @c_2("company_income_level_name")
    public String company_income_level_name;

    @c_2("tanamduit_code")
    public String tanamduit_code;
}
