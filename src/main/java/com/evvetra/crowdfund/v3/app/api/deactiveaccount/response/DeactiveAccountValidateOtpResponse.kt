package com.evvetra.crowdfund.v3.app.api.deactiveaccount.response

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Result of a code check; remainingAttempt reports how many further tries are left.
 */
data class DeactiveAccountValidateOtpResponse(
    @JsonName("message")
    val message: String,

    @JsonName("status")
    val status: String,

    @JsonName("remaining_attempt")
    val remainingAttempt: Int
)
