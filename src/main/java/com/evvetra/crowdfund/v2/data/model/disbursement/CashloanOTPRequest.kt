/*
 * Gson request body that carries the loan request UUID as loan_request_uuid.
 */
package com.evvetra.crowdfund.v2.data.model.disbursement

import com.google.gson.annotations.SerializedName

data class CashloanOTPRequest(
    @SerializedName("loan_request_uuid")
    val loanRequestUUID: String
)
