/*
 * Name and value option from JSON; only name is readable, and value stays private without a
 * getter.
 */
package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class CorrespondenceOptions(
    @SerializedName("name") val name: String? = null,
    @SerializedName("value") private val value: String? = null):
    Serializable
