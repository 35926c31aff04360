/*
 * Holds one entry parsed by Gson with id, city_name and province_id. The first two have getters,
 * and province_id is read through its public field.
 */
package com.evvetra.crowdfund.view.master.kabupaten;

import com.google.gson.annotations.SerializedName;

public class Kabupaten {
    @SerializedName("city_name")
    public String city_name;

    @SerializedName("id")
    public int id;

    @SerializedName("province_id")
    public int province_id;

    public String getCityName(){
        return city_name;
    }

    public int getId() {
        return id;
    }

}
