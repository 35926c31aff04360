/*
 * Gson model of a city with its id, name, province id held as a string, and tanamduit code.
 */
package com.evvetra.lender.api.user.response.identity

import com.google.gson.annotations.SerializedName

data class CityResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("city_name") val cityName: String? = null,
    @SerializedName("province_id") val provinceId: String? = null,
    @SerializedName("tanamduit_code") val tanamDuitCode: String? = null
)
