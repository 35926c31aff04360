/*
 * One download link with its created_at text; url stays mutable, createdAt is read-only.
 */
package com.evvetra.crowdfund.v2.data.model.facility

import java.io.Serializable

import com.google.gson.annotations.SerializedName
data class UrlDownload(
    @SerializedName("url")
    var url: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null
) : Serializable
