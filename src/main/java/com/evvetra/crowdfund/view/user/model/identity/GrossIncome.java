package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import jd.c_2;

/**
 * Same keys as MonthlyGrossIncome, but without getters.
 */
public class GrossIncome implements Serializable {

    @c_2("gross_income_id")
    public int gross_income_id;

    @c_2("gross_income_name")
    public String gross_income_name;
}
