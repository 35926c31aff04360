package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are nullable Strings, so neither has a guaranteed value.
 */
data class RdlStatus(
    @field:c_2("name")
    var name: String? = null,

    @field:c_2("value")
    var value: String? = null
) : Serializable
