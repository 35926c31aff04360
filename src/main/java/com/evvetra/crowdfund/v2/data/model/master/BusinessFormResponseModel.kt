/*
 * Maps one name and value pair from JSON, both nullable and mutable.
 */
package com.evvetra.crowdfund.v2.data.model.master

import com.google.gson.annotations.SerializedName
data class BusinessFormResponseModel(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("value")
    var value: String? = null,
)
