/*
 * Gson model pairing an int id with a string value for a loan credit rating. Both are set from
 * JSON or through the setters, and id defaults to 0 when absent.
 */
package com.evvetra.crowdfund.view.portofolio.model.dashboard;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class LoanCreditRating implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("value")
    private String value;

    public void setId(int id) {
        this.id = id;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
