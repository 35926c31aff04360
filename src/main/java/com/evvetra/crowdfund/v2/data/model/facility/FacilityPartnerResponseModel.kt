/*
 * One page of partner items with page and pages counters; items defaults to an empty list, while
 * both counters default to null.
 */
package com.evvetra.crowdfund.v2.data.model.facility

import java.io.Serializable

import com.google.gson.annotations.SerializedName
data class FacilityPartnerResponseModel(
    @SerializedName("page")
    var page: Int? = null,
    @SerializedName("pages")
    var pages: Int? = null,
    @SerializedName("items")
    var items: List<Item> = listOf()
) : Serializable
