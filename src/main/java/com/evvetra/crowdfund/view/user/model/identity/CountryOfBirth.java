/*
 * Country entry with only an id and a name; unlike Country it carries no external code.
 */
package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CountryOfBirth implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("country_name")
    public String country_name;

    public int getId() {
        return id;
    }
}
