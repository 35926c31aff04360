package com.evvetra.lender.api.user.response.identity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Keys are prefixed "marital_status_", unlike the plain "id" used by region responses.
 */
data class MaritalStatusResponse(
    @c_2("marital_status_id")
    val maritalStatusId: Int? = null,
    @c_2("marital_status_name")
    val maritalStatusName: String? = null
)
