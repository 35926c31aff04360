package com.evvetra.crowdfund.v2.data.model.disbursement

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The status defaults to an empty StatusUserSignerList, so it is never null even when the key is
 * missing.
 */
data class UserSignerList(
    @field:JsonKey("lanvira_id")
    val lanvira_id: String? = null,
    @field:JsonKey("email")
    val email: String? = null,
    @field:JsonKey("status")
    val status: StatusUserSignerList = StatusUserSignerList()
) : Serializable
