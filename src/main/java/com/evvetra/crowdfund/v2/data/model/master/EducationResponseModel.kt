/*
 * Wraps a paged education list: total is a number, offset and limit arrive as strings, and data
 * defaults to empty.
 */
package com.evvetra.crowdfund.v2.data.model.master

import java.io.Serializable

import com.google.gson.annotations.SerializedName
data class EducationResponseModel(
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("offset")
    val offset: String? = null,
    @SerializedName("limit")
    val limit: String? = null,
    @SerializedName("data")
    var data: List<Data> = listOf()
) : Serializable
