/*
 * One user signer of a LanviraDocument; status defaults to an empty StatusUserSignerList, so it
 * stays non-null when the key is absent.
 */
package com.evvetra.crowdfund.v2.data.model.disbursement

import java.io.Serializable

import com.google.gson.annotations.SerializedName
data class UserSignerList(
    @field:SerializedName("lanvira_id")
    val lanvira_id: String? = null,
    @field:SerializedName("email")
    val email: String? = null,
    @field:SerializedName("status")
    val status: StatusUserSignerList = StatusUserSignerList()
) : Serializable
