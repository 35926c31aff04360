/*
 * Holds one city with its id, its name and the province_id number it belongs to.
 */
package com.evvetra.crowdfund.v2.data.model.master

import java.io.Serializable

import com.google.gson.annotations.SerializedName
data class CityResponseModel(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("city_name")
    val city_name: String? = null,
    @SerializedName("province_id")
    val province_id: Int? = null
) : Serializable
