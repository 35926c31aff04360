package com.evvetra.crowdfund.view.user.model.update;

import jd.c_2;

/**
 * Gross income bracket made of an id, a name and a tanamduit code.
 */
public class GrossIncome {
    @c_2("gross_income_id")
    private int gross_income_id;

    @c_2("gross_income_name")
    private String gross_income_name;

    @c_2("tanamduit_code")
    private String tanamduit_code;
}
