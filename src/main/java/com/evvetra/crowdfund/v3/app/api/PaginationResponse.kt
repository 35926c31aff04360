/*
 * Gson page of results where total, offset and limit default to zero and data to null.
 */
package com.evvetra.crowdfund.v3.app.api

import com.google.gson.annotations.SerializedName
data class PaginationResponse<T>(
        @SerializedName("total") val total: Int = 0,
        @SerializedName("offset") val offset: Int = 0,
        @SerializedName("limit") val limit: Int = 0,
        @SerializedName("data") val data: List<T>? = null
)
