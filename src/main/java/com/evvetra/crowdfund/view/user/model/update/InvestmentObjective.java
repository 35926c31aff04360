package com.evvetra.crowdfund.view.user.model.update;

import jd.c_2;

/**
 * Lookup entry made of an id, a display name and a tanamduit code.
 */
public class InvestmentObjective {
    @c_2("investment_objective_id")
    private int investment_objective_id;

    @c_2("investment_objective_name")
    private String investment_objective_name;

    @c_2("tanamduit_code")
    private String tanamduit_code;
}
