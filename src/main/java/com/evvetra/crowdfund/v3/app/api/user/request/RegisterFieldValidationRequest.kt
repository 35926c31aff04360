/*
 * Bundles optional email, phone, password and referral-code JSON fields, so a request can carry
 * any subset of them.
 */
package com.evvetra.crowdfund.v3.app.api.user.request

import com.google.gson.annotations.SerializedName
data class RegisterFieldValidationRequest(
    @SerializedName("email") val email: String? = null,
    @SerializedName("phone_number") val phoneNumber: String? = null,
    @SerializedName("password") val password: String? = null,
    @SerializedName("referral_code") val referralCode: String? = null,
)
