/*
 * Sends a required user id, token and device type under the user_id, token and device_type keys.
 */
package com.evvetra.crowdfund.v3.app.api.user.request

import com.google.gson.annotations.SerializedName
data class RegisterFirebaseTokenRequest(
    @SerializedName("user_id") val userId: Int,
    @SerializedName("token") val token: String,
    @SerializedName("device_type") val deviceType: String
)
