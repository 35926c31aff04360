package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field defaults to null, so a payload missing any key still builds an instance.
 */
data class SubdistrictMaster(
    @c_2("id")
    val id: Long? = null,
    @c_2("district_name")
    val district_name: String? = null,
    @c_2("city_id")
    val city_id: Int? = null,
) : Serializable
