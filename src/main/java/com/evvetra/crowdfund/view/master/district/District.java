/*
 * Holds one district entry parsed by Gson. The id and district name have getters, while city_id
 * has none and is read through its public field.
 */
package com.evvetra.crowdfund.view.master.district;

import com.google.gson.annotations.SerializedName;

public class District {

    @SerializedName("district_name")
    public String district_name;

    @SerializedName("id")
    public int id;

    @SerializedName("city_id")
    public int city_id;

    public String getDistrictName(){
        return district_name;
    }

    public int getId() {
        return id;
    }

}
