package com.evvetra.lender.api.user.response.identity

import com.google.gson.annotations.SerializedName as c_2

/**
 * cityId links each district to its city; all fields are nullable and default to null.
 */
data class DistrictResponse(
    @c_2("id")
    val id: Int? = null,
    @c_2("district_name")
    val districtName: String? = null,
    @c_2("city_id")
    val cityId: Int? = null
)
