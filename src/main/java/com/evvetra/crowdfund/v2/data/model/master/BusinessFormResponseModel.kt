package com.evvetra.crowdfund.v2.data.model.master

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Both fields are nullable strings, so an absent key stays null.
 */
data class BusinessFormResponseModel(
    @JsonName("name")
    var name: String? = null,
    @JsonName("value")
    var value: String? = null,
)
