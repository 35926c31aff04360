package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName
/**
 * Data of the phone-number OTP validation reply; status is "VERIFIED" once the number is verified.
 */
data class UserOTPValidateResponseModel(
    @SerializedName("status")
    val status: String? = null
) : Serializable
