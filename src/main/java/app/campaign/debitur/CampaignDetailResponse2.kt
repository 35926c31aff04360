package app.campaign.debitur

import com.evvetra.crowdfund.view.campaign.detail.model.detail.CampaignDetail

/**
 * The detail of a loan-group campaign, in the model the campaign detail screens share.
 */
data class CampaignDetailResponse2(
    val detail: CampaignDetail
)
