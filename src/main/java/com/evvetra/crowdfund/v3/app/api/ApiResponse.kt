/*
 * Gson envelope pairing any payload with an optional code and message, each possibly null.
 */
package com.evvetra.crowdfund.v3.app.api

import com.google.gson.annotations.SerializedName
data class ApiResponse<T>(
        @SerializedName("data") val data: T?,
        @SerializedName("code") val code: Int?,
        @SerializedName("message") val message: String?
        )
