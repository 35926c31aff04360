/*
 * A Gson-decoded investment history entry: a nullable total and a created string, both null when
 * the keys are absent.
 */
package com.evvetra.lender.api.campaign.response

import com.google.gson.annotations.SerializedName

data class InvestHistoryResponse(
    @SerializedName("total")
    val total: Double? = null,
    @SerializedName("created")
    val created: String? = null
)
