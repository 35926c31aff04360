/*
 * Single province record mapped from id, country_id and province_name; unlike most models here it
 * is not Serializable, and its ints stay 0 when their keys are absent.
 */
package com.evvetra.crowdfund.view.master.province;

import com.google.gson.annotations.SerializedName;

public class Province {

    @SerializedName("id")
    public int id;

    @SerializedName("country_id")
    public int country_id;

    @SerializedName("province_name")
    public String province_name;

    public Province() {}

    public int getId() {
        return id;
    }
    public String getProvinceName() {
        return province_name;
    }
}
