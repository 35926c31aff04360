/*
 * One city entry from JSON; id and getCityName are exposed, while province_id stays private with
 * no accessor.
 */
package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class CityMaster(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("city_name") private val city_name: String? = null,
    @SerializedName("province_id") private val province_id: Int? = null
) : Serializable {
    fun getCityName(): String? = city_name
}
