package com.evvetra.crowdfund.v3.app.api.misalio.request

import com.google.gson.annotations.SerializedName
/**
 * Properties are private, so values are set only through the constructor.
 */
data class MisaLioSendPhoneNumberVerificationRequest(
    @SerializedName("phone_number")
    private val phoneNumber: String? = null
)
