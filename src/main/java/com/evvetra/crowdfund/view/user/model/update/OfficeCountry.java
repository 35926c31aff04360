/*
 * Holds one office country from JSON: its int id and its name.
 */
package com.evvetra.crowdfund.view.user.model.update;

import com.google.gson.annotations.SerializedName;

public class OfficeCountry {
    @SerializedName("country_name")
    private String country_name;

    @SerializedName("id")
    private int id;
}
