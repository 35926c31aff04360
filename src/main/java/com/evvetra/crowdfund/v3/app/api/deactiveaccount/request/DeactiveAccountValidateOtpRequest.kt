package com.evvetra.crowdfund.v3.app.api.deactiveaccount.request

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Request body for validating the deactivation code; JSON field names come from the JsonName
 * annotations.
 */
data class DeactiveAccountValidateOtpRequest(
    @JsonName("code")
    val code: String,

    @JsonName("deactivation_reason_id")
    val deactivationReasonId: Int,

    @JsonName("deactivation_reason_text")
    val deactivationReasonText: String,
)
