/*
 * Holds one country; a missing id key leaves 0, not null, unlike the name.
 */
package com.evvetra.crowdfund.v2.data.model.master

import com.google.gson.annotations.SerializedName
data class CountryResponseModel(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("country_name")
    val country_name: String? = null
)
