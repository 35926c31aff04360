/*
 * Result of checking a deactivation code: message, status text and remaining attempts, mapped from
 * JSON by Gson.
 */
package com.evvetra.crowdfund.v3.app.api.deactiveaccount.response

import com.google.gson.annotations.SerializedName
data class DeactiveAccountValidateOtpResponse(
    @SerializedName("message")
    val message: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("remaining_attempt")
    val remainingAttempt: Int
)
