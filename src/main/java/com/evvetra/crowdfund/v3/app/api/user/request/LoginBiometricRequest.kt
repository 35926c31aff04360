/*
 * Gson body for a biometric login that sends user id, device id, platform, auth type, token and
 * appsflyer_id, with every field required and non-null.
 */
package com.evvetra.crowdfund.v3.app.api.user.request

import com.google.gson.annotations.SerializedName

data class LoginBiometricRequest(

    @SerializedName("user_id")
    val userId: Int,

    @SerializedName("device_id")
    val deviceId: String,

    @SerializedName("platform")
    val platform: String,

    @SerializedName("auth_type")
    val authType: String,

    @SerializedName("token")
    val token: String,

    @SerializedName("appsflyer_id")
    val appsflyerId: String

)
