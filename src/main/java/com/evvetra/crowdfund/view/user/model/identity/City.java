/*
 * Holds a city entry read by Gson. The province id arrives as a string while the city id is an
 * int, so matching a city to a province compares values of different types.
 */
package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class City implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("city_name")
    public String city_name;

    @SerializedName("province_id")
    public String province_id;

    @SerializedName("tanamduit_code")
    public String tanamduit_code;

    public String getCityName() {
        return city_name;
    }

    public int getId() {
        return id;
    }
}
