package com.evvetra.crowdfund.v2.data.model.master

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonName

/**
 * offset and limit are strings while total is an Int; data defaults to empty.
 */
data class EducationResponseModel(
    @JsonName("total")
    val total: Int? = null,
    @JsonName("offset")
    val offset: String? = null,
    @JsonName("limit")
    val limit: String? = null,
    @JsonName("data")
    var data: List<Data> = listOf()
) : Serializable
