/*
 * Holds one district; its id is a Long, while the city_id it points to is an Int.
 */
package com.evvetra.crowdfund.v2.data.model.master

import com.google.gson.annotations.SerializedName
data class DistrictResponseModel(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("district_name")
    val district_name: String? = null,
    @SerializedName("city_id")
    val city_id: Int? = null
)
