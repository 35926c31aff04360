package com.evvetra.crowdfund.v2.data.model.home

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every field defaults to null, so a banner missing any key still deserializes; callers must
 * null-check.
 */
data class NewsBannerItem(
    @JsonName("link_url")
    var linkUrl: String? = null,
    @JsonName("large_banner")
    var largeBanner: String? = null,
    @JsonName("mobile_banner")
    var mobileBanner: String? = null,
    @JsonName("title")
    var title: String? = null,
    @JsonName("priority")
    var priority: Int? = null,
)
