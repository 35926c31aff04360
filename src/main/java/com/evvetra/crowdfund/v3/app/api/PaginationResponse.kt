package com.evvetra.crowdfund.v3.app.api

import com.google.gson.annotations.SerializedName as c_2

/**
 * Absent fields default to zero counts and a null list.
 */
data class PaginationResponse<T>(
        @c_2("total") val total: Int = 0,
        @c_2("offset") val offset: Int = 0,
        @c_2("limit") val limit: Int = 0,
        @c_2("data") val data: List<T>? = null
)
