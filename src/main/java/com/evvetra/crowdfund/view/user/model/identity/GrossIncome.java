/*
 * Gross income lookup entry with an int id and a name, public and filled by Gson; no getters.
 */
package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class GrossIncome implements Serializable {

    @SerializedName("gross_income_id")
    public int gross_income_id;

    @SerializedName("gross_income_name")
    public String gross_income_name;
}
