package com.evvetra.crowdfund.v3.app.api.misalio.request

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both uuid and token are required; neither has a default value.
 */
data class MisaLioVerifyEmailRequest(
    @c_2("user_uuid")
    private val uuid: String,

    @c_2("email_verification_token")
    private val token: String
)
