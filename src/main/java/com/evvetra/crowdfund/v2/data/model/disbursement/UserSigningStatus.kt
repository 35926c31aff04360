package com.evvetra.crowdfund.v2.data.model.disbursement

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both fields default to null, so LanviraDocument can build a default instance when the key is
 * absent.
 */
data class UserSigningStatus(
    @field:JsonKey("name")
    val name: String? = null,
    @field:JsonKey("value")
    val value: String? = null
) : Serializable
