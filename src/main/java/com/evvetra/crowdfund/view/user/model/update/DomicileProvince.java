/*
 * Holds one domicile province. Its country_id is text although DomicileCountry.id is an int.
 */
package com.evvetra.crowdfund.view.user.model.update;

import com.google.gson.annotations.SerializedName;

public class DomicileProvince {
    @SerializedName("country_id")
    private String country_id;

    @SerializedName("id")
    private int id;

    @SerializedName("province_name")
    private String province_name;
}
