/*
 * Gson body requesting the agreement for an investment spread over the loans of a campaign group,
 * with one InvestItem per loan under investment_detail.
 */
package com.evvetra.lender.api.campaign.request

import com.google.gson.annotations.SerializedName

/**
 * mode is sent as DRAFT unless the caller passes another value.
 */
data class GetInvestLoanGroupAgreementRequest(
    @SerializedName("campaign_group_id")
    private val groupCampaignId: String,
    @SerializedName("investment_detail")
    private val items: List<InvestItem>,
    @SerializedName("user_uuid")
    private val userUuid: String,
    @SerializedName("mode")
    private val mode: String = "DRAFT",
) {
    data class InvestItem(
        @SerializedName("loan_uuid")
        private val loanUUID: String,
        @SerializedName("investment_amount")
        private val amount: Long,
    )
}
