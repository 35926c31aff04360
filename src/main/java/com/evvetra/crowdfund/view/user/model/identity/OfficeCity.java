/*
 * Same shape as DomicileCity: an int id, a name, and the province id held as a string, with
 * getters for the name and the id.
 */
package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class OfficeCity implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("city_name")
    public String city_name;

    @SerializedName("province_id")
    public String province_id;

    public String getCityName() {
        return city_name;
    }

    public int getId() {
        return id;
    }
}
