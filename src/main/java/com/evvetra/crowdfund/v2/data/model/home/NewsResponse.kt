package com.evvetra.crowdfund.v2.data.model.home

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as JsonName

/**
 * The list defaults to empty, so a missing "data" key yields no banners.
 */
data class NewsResponse(
    @JsonName("data")
    var data: ArrayList<NewsBannerItem> = arrayListOf(),
)
