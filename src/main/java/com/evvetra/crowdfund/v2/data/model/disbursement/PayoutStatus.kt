/*
 * Name/value pair for a payout status; both properties are mutable var and default to null.
 */
package com.evvetra.crowdfund.v2.data.model.disbursement

import java.io.Serializable

import com.google.gson.annotations.SerializedName
data class PayoutStatus(
    @field:SerializedName("name")
    var name: String? = null,
    @field:SerializedName("value")
    var value: String? = null
) : Serializable
