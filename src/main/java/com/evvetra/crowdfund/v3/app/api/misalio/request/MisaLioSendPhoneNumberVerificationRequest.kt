package com.evvetra.crowdfund.v3.app.api.misalio.request

import com.google.gson.annotations.SerializedName as c_2

/**
 * Properties are private, so values are set only through the constructor.
 */
data class MisaLioSendPhoneNumberVerificationRequest(
    @c_2("phone_number")
    private val phoneNumber: String? = null
)
