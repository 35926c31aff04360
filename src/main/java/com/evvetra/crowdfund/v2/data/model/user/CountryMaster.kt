/*
 * Country entry from JSON; id is public, while country_name is private and has no accessor.
 */
package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class CountryMaster(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("country_name") private val country_name: String? = null
) : Serializable
