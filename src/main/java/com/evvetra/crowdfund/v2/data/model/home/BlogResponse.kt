/*
 * Holds one page of blog items from Gson together with the total count; the limit and offset are
 * kept as strings, not numbers.
 */
package com.evvetra.crowdfund.v2.data.model.home

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class BlogResponse(
    @field:SerializedName("data")
    var data: ArrayList<BlogItem> = arrayListOf(),

    @field:SerializedName("total")
    var total: Int? = null,

    @field:SerializedName("limit")
    var limit: String? = null,

    @field:SerializedName("offset")
    var offset: String? = null
)
