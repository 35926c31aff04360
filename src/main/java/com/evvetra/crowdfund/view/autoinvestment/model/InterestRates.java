/*
 * Serializable Gson model of a rating with an insurance flag and a list of minimum rates. Only
 * that list is exposed, and it is null when min_rate is missing.
 */
package com.evvetra.crowdfund.view.autoinvestment.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class InterestRates implements Serializable {
    @SerializedName("rating")
    private String rating;
    @SerializedName("min_rate")
    private List<Double> minRate;
    @SerializedName("is_insurance")
    private boolean isInsurance;

    public List<Double> getMinRate() {
        return minRate;
    }
}
