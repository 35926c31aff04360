/*
 * Maps biometric status fields to JSON keys through Gson @SerializedName.
 */
package com.evvetra.crowdfund.v3.app.api.user.request

import com.google.gson.annotations.SerializedName

/**
 * Callers can skip platform and authType because they default to fixed strings. deviceId is
 * nullable but has no default, so it must still be passed, even as null.
 */
data class UpdateStatusBiometricRequest(
    @SerializedName("device_id") private val deviceId: String?,
    @SerializedName("platform") private val platform: String = "ANDROID",
    @SerializedName("auth_type") private val authType: String = "FINGERID",
    @SerializedName("token") private val token: String,
    @SerializedName("is_active") private val isActive: Boolean
)
