package com.evvetra.crowdfund.v3.app.api.user.request

import com.google.gson.annotations.SerializedName as c_2

/**
 * All four fields are optional, so any single field can be checked on its own.
 */
data class RegisterFieldValidationRequest(
    @c_2("email") val email: String? = null,
    @c_2("phone_number") val phoneNumber: String? = null,
    @c_2("password") val password: String? = null,
    @c_2("referral_code") val referralCode: String? = null,
)
