/*
 * Gson request body pairing a required user_uuid with a required email_verification_token.
 */
package com.evvetra.crowdfund.v3.app.api.misalio.request

import com.google.gson.annotations.SerializedName
data class MisaLioVerifyEmailRequest(
    @SerializedName("user_uuid")
    private val uuid: String,

    @SerializedName("email_verification_token")
    private val token: String
)
