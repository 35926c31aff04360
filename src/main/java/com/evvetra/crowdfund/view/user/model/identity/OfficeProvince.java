/*
 * Province entry whose own id is an int while its country id is a string; only the id and the name
 * have getters.
 */
package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class OfficeProvince implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("province_name")
    public String province_name;

    @SerializedName("country_id")
    public String country_id;

    public int getId() {
        return id;
    }

    public String getProvinceName() {
        return province_name;
    }
}
