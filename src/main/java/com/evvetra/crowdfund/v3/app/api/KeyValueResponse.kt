/*
 * Gson name/value pair; toItem turns each missing field into an empty string for Item.
 */
package com.evvetra.crowdfund.v3.app.api

import com.evvetra.crowdfund.v3.app.domain.entity.Item

import com.google.gson.annotations.SerializedName
data class KeyValueResponse(
        @SerializedName("name") var name: String? = null,
        @SerializedName("value") var value: String? = null
) {
    fun toItem() = Item(name ?: "", value ?: "")
}
