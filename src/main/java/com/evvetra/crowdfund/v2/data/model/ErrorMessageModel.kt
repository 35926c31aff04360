package com.evvetra.crowdfund.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * A single error message sent by the API in place of a field-to-messages map.
 */
data class ErrorMessageModel(
    @field:SerializedName("message")
    var message: String? = null
)
