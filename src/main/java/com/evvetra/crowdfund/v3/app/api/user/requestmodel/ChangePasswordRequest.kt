/*
 * Password-change request body; Gson writes userId under the key user_uuid and the passwords under
 * snake_case keys.
 */
package com.evvetra.crowdfund.v3.app.api.user.requestmodel

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("new_password")
    val newPassword: String,

    @SerializedName("current_password")
    val currentPassword: String,

    @SerializedName("user_uuid")
    val userId: String,
)
