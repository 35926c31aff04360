package com.evvetra.crowdfund.view.autoinvestment.model;

import java.io.Serializable;

import jd.c_2;

/**
 * Credit behaviour entry. Only the id and the rating have getters; the rest is parsed but never
 * read here.
 */
public class CreditBehaviour implements Serializable {
    @c_2("id")
    private int id;
    @c_2("rating")
    private String rating;
    @c_2("collateral")
    private String collateral;
    @c_2("min_interest_rate")
    private double minInterestRate;
    @c_2("max_interest_rate")
    private double maxInterestRate;
    @c_2("is_insurance")
    private boolean isInsurance;

    public int getId() {
        return id;
    }

    public String getRating() {
        return rating;
    }
}
