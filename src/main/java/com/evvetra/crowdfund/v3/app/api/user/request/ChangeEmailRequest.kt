/*
 * Gson request body for changing an account email, sent as new_email, password and user_uuid, all
 * required.
 */
package com.evvetra.crowdfund.v3.app.api.user.request

import com.google.gson.annotations.SerializedName

data class ChangeEmailRequest(
    @SerializedName("new_email")
    val newEmail: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("user_uuid")
    val userUuid: String
)
