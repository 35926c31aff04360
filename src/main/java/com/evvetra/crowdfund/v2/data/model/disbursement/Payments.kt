package com.evvetra.crowdfund.v2.data.model.disbursement

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Wraps the JSON "data" list of payments in a mutable, non-null list that defaults to empty.
 */
data class Payments (

    @SerializedName("data")
    var dataPayments : List<DataPayment> = emptyList()

) : Serializable
