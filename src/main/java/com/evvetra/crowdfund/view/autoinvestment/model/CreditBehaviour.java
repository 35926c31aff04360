/*
 * Serializable Gson model of one credit behaviour row: id, rating, collateral text, minimum and
 * maximum interest rate, and an insurance flag. Only id and rating have getters, so the other
 * parsed fields cannot be read outside the class.
 */
package com.evvetra.crowdfund.view.autoinvestment.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CreditBehaviour implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("rating")
    private String rating;
    @SerializedName("collateral")
    private String collateral;
    @SerializedName("min_interest_rate")
    private double minInterestRate;
    @SerializedName("max_interest_rate")
    private double maxInterestRate;
    @SerializedName("is_insurance")
    private boolean isInsurance;

    public int getId() {
        return id;
    }

    public String getRating() {
        return rating;
    }
}
