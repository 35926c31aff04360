/*
 * Asks for an OTP to be sent to receiver through sendingMethod, and Gson writes the
 * OtpSendingMethod value under otp_sending_method.
 */
package com.evvetra.crowdfund.v3.app.api.user.request

import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.OtpSendingMethod
import com.google.gson.annotations.SerializedName

data class OtpRequest(
    @SerializedName("otp_receiver")
    val receiver: String,

    @SerializedName("otp_sending_method")
    val sendingMethod: OtpSendingMethod
)
