package com.evvetra.crowdfund.v2.data.model.master

import com.google.gson.annotations.SerializedName as JsonName

/**
 * id is a Long while city_id is an Int, so the types differ.
 */
data class DistrictResponseModel(
    @JsonName("id")
    val id: Long? = null,
    @JsonName("district_name")
    val district_name: String? = null,
    @JsonName("city_id")
    val city_id: Int? = null
)
