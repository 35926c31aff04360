package com.evvetra.lender.api.user.response.identity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Same shape as ProvinceResponse, but a separate type; countryId is a String, not Int.
 */
data class DomicileProvinceResponse(
    @c_2("id")
    val id: Int? = null,
    @c_2("province_name")
    val provinceName: String? = null,
    @c_2("country_id")
    val countryId: String? = null
)
