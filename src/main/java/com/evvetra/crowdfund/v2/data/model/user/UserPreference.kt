package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

data class UserPreference(
    @c_2("name")
    val name: String? = null,
    @c_2("value")
    val value: String? = null
) : Serializable
