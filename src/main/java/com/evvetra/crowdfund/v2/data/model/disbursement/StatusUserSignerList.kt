/*
 * Name/value status of one user signer, nested in UserSignerList; both default to null.
 */
package com.evvetra.crowdfund.v2.data.model.disbursement

import java.io.Serializable

import com.google.gson.annotations.SerializedName
data class StatusUserSignerList(
    @field:SerializedName("name")
    val name: String? = null,
    @field:SerializedName("value")
    val value: String? = null
) : Serializable
