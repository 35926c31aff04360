/*
 * Holds one city. Its province_id is text while Province.id is an int, so "12" must be parsed
 * before it matches 12.
 */
package com.evvetra.crowdfund.view.user.model.update;

import com.google.gson.annotations.SerializedName;

public class City {
    @SerializedName("city_name")
    private String city_name;

    @SerializedName("id")
    private int id;

    @SerializedName("province_id")
    private String province_id;

    @SerializedName("tanamduit_code")
    private String tanamduit_code;
}
