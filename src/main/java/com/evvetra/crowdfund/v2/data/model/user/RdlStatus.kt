/*
 * Holds a name and value pair decoded from JSON. Each stays null when its key is missing.
 */
package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName
data class RdlStatus(
    @field:SerializedName("name")
    var name: String? = null,

    @field:SerializedName("value")
    var value: String? = null
) : Serializable
