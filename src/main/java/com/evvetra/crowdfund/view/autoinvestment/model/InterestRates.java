package com.evvetra.crowdfund.view.autoinvestment.model;

import java.io.Serializable;
import java.util.List;

import jd.c_2;

/**
 * Minimum rates for one rating. The getter returns a raw List holding Double values.
 */
public class InterestRates implements Serializable {
    @c_2("rating")
    private String rating;
    @c_2("min_rate")
    private List<Double> minRate;
    @c_2("is_insurance")
    private boolean isInsurance;

    public List getMinRate() {
        return minRate;
    }
}
