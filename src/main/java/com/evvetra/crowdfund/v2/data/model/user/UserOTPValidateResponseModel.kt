package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Data of the phone-number OTP validation reply; status is "VERIFIED" once the number is verified.
 */
data class UserOTPValidateResponseModel(
    @c_2("status")
    val status: String? = null
) : Serializable
