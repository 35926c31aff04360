/*
 * Gson body requesting the agreement for one user's investment in one campaign, with the amount as
 * a whole number.
 */
package com.evvetra.lender.api.campaign.request

import com.google.gson.annotations.SerializedName

data class GetInvestAgreementRequest(
    @SerializedName("user_uuid")
    private val userUuid: String,
    @SerializedName("campaign_uuid")
    private val campaignUuid: String,
    @SerializedName("investment_amount")
    private val investAmount: Long,
)
