package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields default to null, so a missing religion_id stays null rather than zero.
 */
data class Religion(
    @field:c_2("religion_id")
    var religion_id: Int? = null,

    @field:c_2("religion_name")
    var religion_name: String? = null
) : Serializable
