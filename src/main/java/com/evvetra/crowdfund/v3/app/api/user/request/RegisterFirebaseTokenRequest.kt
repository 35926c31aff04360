package com.evvetra.crowdfund.v3.app.api.user.request

import com.google.gson.annotations.SerializedName as c_2

/**
 * All three values are required and non-null; userId is an Int.
 */
data class RegisterFirebaseTokenRequest(
    @c_2("user_id") val userId: Int,
    @c_2("token") val token: String,
    @c_2("device_type") val deviceType: String
)
