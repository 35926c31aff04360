package com.evvetra.crowdfund.v3.app.api.deactiveaccount.response

import com.google.gson.annotations.SerializedName as JsonName

/**
 * One deactivation reason; its id is what the request sends back as deactivation_reason_id.
 */
data class DeactiveAccountReasonResponse(
    @JsonName("name")
    val name: String,

    @JsonName("id")
    val id: Int,
)
