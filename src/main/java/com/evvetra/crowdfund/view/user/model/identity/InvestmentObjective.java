package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import jd.c_2;

/**
 * Investment objective option with its tanamduit code.
 */
public class InvestmentObjective implements Serializable {

    @c_2("investment_objective_id")
    public int investment_objective_id;

    @c_2("investment_objective_name")
    public String investment_objective_name;

    @c_2("tanamduit_code")
    public String tanamduit_code;
}
