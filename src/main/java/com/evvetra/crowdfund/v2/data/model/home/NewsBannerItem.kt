/*
 * Holds one news banner entry parsed by Gson; each snake_case JSON key maps to a property, which
 * stays null when the key is absent.
 */
package com.evvetra.crowdfund.v2.data.model.home

import com.google.gson.annotations.SerializedName
data class NewsBannerItem(
    @SerializedName("link_url")
    var linkUrl: String? = null,
    @SerializedName("large_banner")
    var largeBanner: String? = null,
    @SerializedName("mobile_banner")
    var mobileBanner: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("priority")
    var priority: Int? = null,
)
