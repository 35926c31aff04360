package com.evvetra.crowdfund.v3.app.api

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so callers must handle a body missing any of them.
 */
data class ApiResponse<T>(
        @c_2("data") val data: T?,
        @c_2("code") val code: Int?,
        @c_2("message") val message: String?
        )
