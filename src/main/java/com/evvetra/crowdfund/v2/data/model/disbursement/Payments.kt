package com.evvetra.crowdfund.v2.data.model.disbursement

import java.io.Serializable
import json.SerializedName

/**
 * Holds the payment list under "data". It defaults to an empty list rather than null.
 */
data class Payments (

    @SerializedName("data")
    var dataPayments : List<DataPayment> = emptyList()

) : Serializable
