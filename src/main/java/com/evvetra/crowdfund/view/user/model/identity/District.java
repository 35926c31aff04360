/*
 * District entry whose city link is an int, the same type as the City id, so the two can be
 * compared directly.
 */
package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class District implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("city_id")
    public int city_id;

    @SerializedName("district_name")
    public String district_name;

    public String getDistrictName() {
        return district_name;
    }

    public int getId() {
        return id;
    }
}
