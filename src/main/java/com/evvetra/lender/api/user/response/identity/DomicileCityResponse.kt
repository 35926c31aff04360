package com.evvetra.lender.api.user.response.identity

import com.google.gson.annotations.SerializedName as c_2

/**
 * provinceId is a String here, while province ids are Int, so comparing needs conversion.
 */
data class DomicileCityResponse(
    @c_2("id")
    val id: Int? = null,
    @c_2("city_name")
    val cityName: String? = null,
    @c_2("province_id")
    val provinceId: String? = null
)
