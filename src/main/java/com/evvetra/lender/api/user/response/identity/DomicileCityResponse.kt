/*
 * Gson reads a city JSON object into an id, a name and a province id, and keeps the province id as
 * text.
 */
package com.evvetra.lender.api.user.response.identity

import com.google.gson.annotations.SerializedName
data class DomicileCityResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("city_name")
    val cityName: String? = null,
    @SerializedName("province_id")
    val provinceId: String? = null
)
