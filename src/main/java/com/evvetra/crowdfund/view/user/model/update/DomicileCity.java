/*
 * Has the same fields as City, for the domicile city. Its province_id is a string, so it must be
 * converted before comparing with DomicileProvince.id.
 */
package com.evvetra.crowdfund.view.user.model.update;

import com.google.gson.annotations.SerializedName;

public class DomicileCity {
    @SerializedName("city_name")
    private String city_name;

    @SerializedName("id")
    private int id;

    @SerializedName("province_id")
    private String province_id;

    @SerializedName("tanamduit_code")
    private String tanamduit_code;
}
