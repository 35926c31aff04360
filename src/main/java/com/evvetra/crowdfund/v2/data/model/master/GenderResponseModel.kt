package com.evvetra.crowdfund.v2.data.model.master

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Same shape as BusinessFormResponseModel: nullable name and value strings.
 */
data class GenderResponseModel(
    @JsonName("name")
    var name: String? = null,
    @JsonName("value")
    var value: String? = null,
)
