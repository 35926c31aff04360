/*
 * Wraps one page of home campaigns parsed by Gson: the counts, the offset and limit (kept as
 * strings), and the entries in data.
 */
package com.evvetra.crowdfund.v2.data.model.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * data defaults to an empty list, so a reply without that key gives no entries rather than null.
 */
data class HomeCampaignListResponseModel (
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("total_active_campaign")
    val totalActiveCampaign: Int? = null,
    @SerializedName("offset")
    val offset: String? = null,
    @SerializedName("limit")
    val limit: String? = null,
    @SerializedName("data")
    var data: List<HomeCampaignListItemResponse> = emptyList(),

    ) : Serializable
