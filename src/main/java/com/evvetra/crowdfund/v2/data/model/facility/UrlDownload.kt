package com.evvetra.crowdfund.v2.data.model.facility

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * url is mutable while createdAt is fixed; createdAt is kept as raw text.
 */
data class UrlDownload(
    @c_2("url")
    var url: String? = null,

    @c_2("created_at")
    val createdAt: String? = null
) : Serializable
