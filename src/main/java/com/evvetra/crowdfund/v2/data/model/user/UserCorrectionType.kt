/*
 * A name/value pair that Gson fills from the correction_type object of a UserCorrections entry.
 */
package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName
data class UserCorrectionType(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("value")
    val value: String? = null
) : Serializable
