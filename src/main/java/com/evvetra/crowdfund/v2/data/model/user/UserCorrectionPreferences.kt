/*
 * A name/value pair from JSON, attached to a correction through its correction_preferences field.
 */
package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName
data class UserCorrectionPreferences(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("value")
    val value: String? = null
) : Serializable
