package com.evvetra.crowdfund.v3.app.api.misalio.request

import com.google.gson.annotations.SerializedName as c_2

/**
 * userId is an Int here, while email verification sends a string uuid.
 */
data class MisaLioVerifyPhoneNumberRequest(
    @c_2("user_id")
    private val userId: Int,

    @c_2("code")
    private val code: String
)
