/*
 * Gson reads a district JSON object into an id, a name and the numeric id of its city, and leaves
 * missing keys null.
 */
package com.evvetra.lender.api.user.response.identity

import com.google.gson.annotations.SerializedName
data class DistrictResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("district_name")
    val districtName: String? = null,
    @SerializedName("city_id")
    val cityId: Int? = null
)
