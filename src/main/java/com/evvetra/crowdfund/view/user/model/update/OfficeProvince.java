/*
 * Holds one office province. Its country_id is text although OfficeCountry.id is an int.
 */
package com.evvetra.crowdfund.view.user.model.update;

import com.google.gson.annotations.SerializedName;

public class OfficeProvince {
    @SerializedName("country_id")
    private String country_id;

    @SerializedName("id")
    private int id;

    @SerializedName("province_name")
    private String province_name;
}
