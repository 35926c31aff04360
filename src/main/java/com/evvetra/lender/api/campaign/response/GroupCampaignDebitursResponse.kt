/*
 * Wraps the loans array of a grouped campaign reply.
 */
package com.evvetra.lender.api.campaign.response

import com.google.gson.annotations.SerializedName

data class GroupCampaignDebitursResponse(
    @SerializedName("loans") val loans: List<GroupCampaignDebiturResponse>
)
