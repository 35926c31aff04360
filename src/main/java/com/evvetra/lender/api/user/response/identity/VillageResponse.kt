package com.evvetra.lender.api.user.response.identity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Village id is a String while districtId is Int, unlike the other region types.
 */
data class VillageResponse(
    @c_2("id")
    val id: String? = null,
    @c_2("village_name")
    val villageName: String? = null,
    @c_2("district_id")
    val districtId: Int? = null
)
