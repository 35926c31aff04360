/*
 * Gson body placing an investment across the loans of a campaign group, identifying the investor
 * by a numeric user id.
 */
package com.evvetra.lender.api.campaign.request

import com.google.gson.annotations.SerializedName

/**
 * investmentAmount holds the per-loan items, not a single total; anonymous_investment is false
 * unless set.
 */
data class InvestGroupCampaignRequest(
    @SerializedName("campaign_group_id")
    private val groupCampaignId: String,
    @SerializedName("investment_detail")
    private val investmentAmount: List<InvestItem>,
    @SerializedName("user_id")
    private val userId: Int,
    @SerializedName("anonymous_investment")
    private val anonymousInvestment: Boolean = false,
) {
    data class InvestItem(
        @SerializedName("loan_uuid")
        private val loanUUID: String,
        @SerializedName("investment_amount")
        private val amount: Long,
    )
}
