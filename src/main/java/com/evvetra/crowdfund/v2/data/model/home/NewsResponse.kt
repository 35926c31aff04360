/*
 * Wraps the list of news banners found under the JSON key data.
 */
package com.evvetra.crowdfund.v2.data.model.home

import java.util.ArrayList

import com.google.gson.annotations.SerializedName
data class NewsResponse(
    @SerializedName("data")
    var data: ArrayList<NewsBannerItem> = arrayListOf(),
)
