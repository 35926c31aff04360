package com.evvetra.crowdfund.v2.data.model.disbursement

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Holds a mutable name and value pair from JSON; both are nullable and Serializable.
 */
data class PaymentStatus (

    @SerializedName("name")
    var name  : String? = null,
    @SerializedName("value")
    var value : String? = null

) : Serializable
