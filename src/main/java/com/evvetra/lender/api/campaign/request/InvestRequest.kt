/*
 * Gson body placing an investment in a single campaign, with the amount as a whole number; the
 * investment is not anonymous unless anonymous is set to true.
 */
package com.evvetra.lender.api.campaign.request

import com.google.gson.annotations.SerializedName

data class InvestRequest(
    @SerializedName("user_id")
    private val userId: Int,
    @SerializedName("campaign_uuid")
    private val campaignUUID: String,
    @SerializedName("investment_amount")
    private val amount: Long,
    @SerializedName("anonymous_investment")
    private val anonymous: Boolean = false,
)
