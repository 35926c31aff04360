/*
 * Gson body for registering biometrics, where deviceId may be null and platform and authType
 * default to ANDROID and FINGERID.
 */
package com.evvetra.crowdfund.v3.app.api.user.request

import com.google.gson.annotations.SerializedName

data class RegisterBiometricRequest(

    @SerializedName("device_id")
    val deviceId: String?,

    @SerializedName("platform")
    val platform: String = "ANDROID",

    @SerializedName("auth_type")
    val authType: String = "FINGERID"

)
