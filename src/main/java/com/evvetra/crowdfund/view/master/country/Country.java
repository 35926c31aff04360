/*
 * Holds one country entry parsed by Gson: an id, a display name and a country code. The code has
 * no getter and is read through its public field.
 */
package com.evvetra.crowdfund.view.master.country;

import com.google.gson.annotations.SerializedName;

public class Country {
    @SerializedName("country_name")
    public String country_name;

    @SerializedName("id")
    public int id;

    @SerializedName("bca_country_code")
    public String bca_country_code;

    public String getCountryName(){
        return country_name;
    }

    public int getId() {
        return id;
    }

}
