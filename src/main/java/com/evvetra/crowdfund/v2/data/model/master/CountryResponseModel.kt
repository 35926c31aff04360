package com.evvetra.crowdfund.v2.data.model.master

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Unlike the other models, a missing id defaults to 0 rather than null.
 */
data class CountryResponseModel(
    @JsonName("id")
    val id: Int? = 0,
    @JsonName("country_name")
    val country_name: String? = null
)
