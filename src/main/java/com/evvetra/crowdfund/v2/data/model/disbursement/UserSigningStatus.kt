package com.evvetra.crowdfund.v2.data.model.disbursement

import java.io.Serializable

import com.google.gson.annotations.SerializedName
/**
 * Both fields default to null, so LanviraDocument can build a default instance when the key is
 * absent.
 */
data class UserSigningStatus(
    @field:SerializedName("name")
    val name: String? = null,
    @field:SerializedName("value")
    val value: String? = null
) : Serializable
