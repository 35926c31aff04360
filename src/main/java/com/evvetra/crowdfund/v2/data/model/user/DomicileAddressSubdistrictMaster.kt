/*
 * One subdistrict entry with a Long id, linked to a city through a private city_id; its name is
 * read via getDistrictName.
 */
package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class DomicileAddressSubdistrictMaster(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("district_name") private val district_name: String? = null,
    @SerializedName("city_id") private val city_id: Int? = null
) : Serializable {
    fun getDistrictName(): String? = district_name
}
