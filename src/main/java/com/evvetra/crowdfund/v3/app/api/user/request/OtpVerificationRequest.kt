/*
 * Submits an OTP code for checking; the receiver and sending method go alongside otp_code under
 * the same keys that OtpRequest uses.
 */
package com.evvetra.crowdfund.v3.app.api.user.request

import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.OtpSendingMethod
import com.google.gson.annotations.SerializedName

data class OtpVerificationRequest(
    @SerializedName("otp_receiver")
    val otpReceiver: String,

    @SerializedName("otp_code")
    val code: String,

    @SerializedName("otp_sending_method")
    val sendingMethod: OtpSendingMethod
)
