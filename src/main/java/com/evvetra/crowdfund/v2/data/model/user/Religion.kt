/*
 * Maps the JSON keys religion_id and religion_name. Data class equality compares instances on both
 * fields.
 */
package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName
data class Religion(
    @field:SerializedName("religion_id")
    var religion_id: Int? = null,

    @field:SerializedName("religion_name")
    var religion_name: String? = null
) : Serializable
