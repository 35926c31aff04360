/*
 * Gson reads a province JSON object, using the same keys and field types as
 * DomicileProvinceResponse.
 */
package com.evvetra.lender.api.user.response.identity

import com.google.gson.annotations.SerializedName
data class ProvinceResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("province_name")
    val provinceName: String? = null,
    @SerializedName("country_id")
    val countryId: String? = null
)
