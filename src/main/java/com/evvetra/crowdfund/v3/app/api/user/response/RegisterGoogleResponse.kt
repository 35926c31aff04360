/*
 * Google registration reply with the same four snake_case keys as the Facebook one, read by Gson
 * into non-null properties.
 */
package com.evvetra.crowdfund.v3.app.api.user.response

import com.google.gson.annotations.SerializedName

data class RegisterGoogleResponse(
    @SerializedName("user_email")
    val userEmail: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("authorization_token")
    val authorizationToken: String,
    @SerializedName("uuid")
    val uuid: String,
)
