/*
 * Serializable Gson model of a credit rating with an id and a label; only the id has a getter.
 */
package com.evvetra.crowdfund.view.autoinvestment.model.autoinvesmentduplicate;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CreditRating implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("credit_rating")
    private String creditRating;

    public int getId() {
        return id;
    }
}
