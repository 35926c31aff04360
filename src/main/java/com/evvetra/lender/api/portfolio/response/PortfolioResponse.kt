/*
 * Gson parses one portfolio entry into this response model, and toEntity converts it into the
 * domain Portfolio. Most fields are copied as they are. The nested campaign group is reduced to
 * its name. The campaign and loan-quality status strings are resolved to enums without failing: an
 * unmatched campaign status becomes OTHER, and an unmatched loan-quality status becomes null.
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor, and
 * JSON keys that are absent keep these defaults.
 */
package com.evvetra.lender.api.portfolio.response

import com.evvetra.crowdfund.v3.app.api.KeyValueResponse
import com.evvetra.lender.domain.entity.enums.CampaignStatus
import com.evvetra.lender.domain.entity.enums.PortfolioStatus
import com.google.gson.annotations.SerializedName
import app.company.Portfolio

data class PortfolioResponse(
    @SerializedName("investment_date")
    private val investmentDate: String? = null,
    @SerializedName("campaign_name")
    private val campaignName: String? = null,
    @SerializedName("investment_amount")
    private val investmentAmount: Double = 0.0,
    @SerializedName("campaign_status")
    private val campaignStatus: KeyValueResponse? = null,
    @SerializedName("campaign_group")
    private val campaignGroup: CampaignGroup? = null,
    @SerializedName("campaign_uuid")
    private val campaignUuid: String? = null,
    @SerializedName("campaign_group_id")
    private val campaignGroupUuid: String? = null,
    @SerializedName("latest_payout_date")
    private val latestPayoutDate: String? = null,
    @SerializedName("next_payout_date")
    private val nextPayoutDate: String? = null,
    @SerializedName("arrears_days")
    private val arrearsDays: Int = 0,
    @SerializedName("total_outstanding")
    private val totalOutstanding: Double = 0.0,
    @SerializedName("is_auto_investment")
    private val isAutoInvestment: Boolean = false,
    @SerializedName("campaign_loan_quality_status")
    private val status: String? = null,
    @SerializedName("portfolio_transfer_fund")
    private val portfolioTransferFund: Double = 0.0,
    @SerializedName("portfolio_transfer_fund_date")
    private val portfolioTransferFundDate: String? = null,
    @SerializedName("campaign_id")
    private val campaign_id: Int = 0,
    @SerializedName("user_id")
    private val userId: Int = 0
) {

    // If campaign_group is absent, partOfLoanGroup is null. If campaign_status is absent,
    // campaignStatusValue is an empty string. If campaign_id or user_id is missing, it becomes 0.
    fun toEntity() = Portfolio(
        investmentDate = investmentDate,
        campaignName = campaignName,
        partOfLoanGroup = campaignGroup?.name,
        investmentAmount = investmentAmount,
        campaignStatus = resolveCampaignStatus(),
        campaignStatusValue = campaignStatus?.value ?: "",
        campaignUuid = campaignUuid,
        campaignGroupUuid = campaignGroupUuid,
        latestPayoutDate = latestPayoutDate,
        nextPayoutDate = nextPayoutDate,
        arrearsDays = arrearsDays,
        totalOutstanding = totalOutstanding,
        isAutoInvestment = isAutoInvestment,
        status = resolvePortfolioStatus(),
        portfolioTransferFund = portfolioTransferFund,
        portfolioTransferFundDate = portfolioTransferFundDate,
        campaignId = campaign_id,
        userId = userId
    )

    // Unknown status names fall back to OTHER; the display value is taken from the response into
    // campaignStatusValue, per portfolio
    private fun resolveCampaignStatus(): CampaignStatus {
        return try {
            // The match against the constant names is exact and case-sensitive, so a lowercase
            // variant of a constant name does not match. When the name is null, the empty string
            // passed instead also throws IllegalArgumentException.
            CampaignStatus.valueOf(campaignStatus?.name ?: "")
        } catch (ex: Exception) {
            // Catching any Exception means every unmatched name, including a missing status
            // object, maps to this single constant.
            CampaignStatus.OTHER
        }
    }

    // Unlike the campaign status, an unmatched loan-quality status has no fallback constant, so
    // the resulting Portfolio.status can be null.
    private fun resolvePortfolioStatus(): PortfolioStatus? {
        return try {
            // The status string comes from campaign_loan_quality_status, and null is turned into
            // an empty string that valueOf rejects.
            PortfolioStatus.valueOf(status ?: "")
        } catch (ex: Exception) {
            null
        }
    }

    // Only the group_name key of the nested campaign_group object is read.
    data class CampaignGroup(
        @SerializedName("group_name")
        val name: String
    )
}
