package com.evvetra.crowdfund.view.user.model.update;

import jd.c_2;

/**
 * Lookup entry made of an id, a display name and a tanamduit code.
 */
public class CompanyIncomeLevel {
    @c_2("company_income_level_id")
    private int company_income_level_id;

    @c_2("company_income_level_name")
    private String company_income_level_name;

    @c_2("tanamduit_code")
    private String tanamduit_code;
}
