/*
 * Gson reads a province JSON object into an id, a name and a country id, and keeps the country id
 * as text.
 */
package com.evvetra.lender.api.user.response.identity

import com.google.gson.annotations.SerializedName
data class DomicileProvinceResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("province_name")
    val provinceName: String? = null,
    @SerializedName("country_id")
    val countryId: String? = null
)
