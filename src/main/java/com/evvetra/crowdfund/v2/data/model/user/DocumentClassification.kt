/*
 * Name and value pair from JSON; both fields are private, with no getters here.
 */
package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class DocumentClassification(
    @SerializedName("name") private val name: String? = null,
    @SerializedName("value") private val value: String? = null
) : Serializable
