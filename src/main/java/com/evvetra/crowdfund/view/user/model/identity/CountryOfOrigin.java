/*
 * Holds only an id and a name; the name field is read from the country_name key.
 */
package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CountryOfOrigin implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("country_name")
    public String name;
}
