/*
 * A Gson-mapped subdistrict row holding its id, its name under district_name, and a city_id value.
 */
package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName
data class SubdistrictMaster(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("district_name")
    val district_name: String? = null,
    @SerializedName("city_id")
    val city_id: Int? = null,
) : Serializable
