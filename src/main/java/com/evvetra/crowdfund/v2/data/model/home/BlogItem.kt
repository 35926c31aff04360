/*
 * Holds one blog entry as read by Gson, where each property binds to the JSON key named in its
 * SerializedName annotation; every field is nullable and starts as null.
 */
package com.evvetra.crowdfund.v2.data.model.home

import com.google.gson.annotations.SerializedName

data class BlogItem(
    @field:SerializedName("id")
    var id: Int? = null,

    @field:SerializedName("title")
    var title: String? = null,

    @field:SerializedName("description")
    var description: String? = null,

    @field:SerializedName("blog_banner")
    var blogBanner: String? = null,

    @field:SerializedName("url")
    var url: String? = null,

    @field:SerializedName("priority")
    var priority: Int? = null,

    @field:SerializedName("published_date")
    var publishedDate: String? = null,

    @field:SerializedName("published_by")
    var publishedBy: String? = null,

    @field:SerializedName("created")
    var created: String? = null,

    @field:SerializedName("modified")
    var modified: String? = null
)
