package com.evvetra.crowdfund.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * The common JSON envelope of the API: a status code, a message, field errors and the payload.
 * Every field is nullable, so a body missing any of them still parses.
 */
data class BaseResponseModel<T>(
    @field:SerializedName("code")
    var code: Int? = null,

    @field:SerializedName("message")
    var message: String? = null,

    @field:SerializedName("errors")
    var errors: Map<String, List<String>>? = null,

    var errorObj: ErrorMessageModel? = null,

    @field:SerializedName("data")
    var data: T? = null
)
