package com.evvetra.crowdfund.v2.data.model.facility

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * items defaults to an empty list, so callers can iterate without a null check.
 */
data class FacilityPartnerResponseModel(
    @c_2("page")
    var page: Int? = null,
    @c_2("pages")
    var pages: Int? = null,
    @c_2("items")
    var items: List<Item> = listOf()
) : Serializable
