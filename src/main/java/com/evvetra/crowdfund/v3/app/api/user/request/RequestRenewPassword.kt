/*
 * Carries the password, repassword and token JSON keys for Gson, all as required non-null strings.
 */
package com.evvetra.crowdfund.v3.app.api.user.request

import com.google.gson.annotations.SerializedName

data class RequestRenewPassword(
    @SerializedName("password") private val password: String,
    @SerializedName("repassword") private val rePassword: String,
    @SerializedName("token") private val token: String
)
