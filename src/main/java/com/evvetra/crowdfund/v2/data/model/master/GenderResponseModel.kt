/*
 * Maps one gender option as a nullable name and value pair.
 */
package com.evvetra.crowdfund.v2.data.model.master

import com.google.gson.annotations.SerializedName
data class GenderResponseModel(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("value")
    var value: String? = null,
)
