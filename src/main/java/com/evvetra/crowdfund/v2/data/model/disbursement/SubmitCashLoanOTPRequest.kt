/*
 * Request body pairing a loan request UUID with the OTP code entered for it.
 */
package com.evvetra.crowdfund.v2.data.model.disbursement

import com.google.gson.annotations.SerializedName
data class SubmitCashLoanOTPRequest(
    @field:SerializedName("loan_request_uuid") val loanRequestUUID: String,
    @field:SerializedName("otp_code") val otpCode: String,
)
