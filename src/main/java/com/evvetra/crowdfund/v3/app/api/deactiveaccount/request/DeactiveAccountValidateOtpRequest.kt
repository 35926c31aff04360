package com.evvetra.crowdfund.v3.app.api.deactiveaccount.request

import com.google.gson.annotations.SerializedName
/**
 * Request body for validating the deactivation code; JSON field names come from the SerializedName
 * annotations.
 */
data class DeactiveAccountValidateOtpRequest(
    @SerializedName("code")
    val code: String,

    @SerializedName("deactivation_reason_id")
    val deactivationReasonId: Int,

    @SerializedName("deactivation_reason_text")
    val deactivationReasonText: String,
)
