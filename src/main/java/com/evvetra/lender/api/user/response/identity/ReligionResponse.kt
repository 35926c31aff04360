package com.evvetra.lender.api.user.response.identity

import com.google.gson.annotations.SerializedName as c_2

/**
 * bniCode is Int while bcaCode is String, so the two bank codes cannot be compared directly.
 */
data class ReligionResponse(
    @c_2("religion_id")
    val religionId: Int? = null,
    @c_2("religion_name")
    val religionName: String? = null,
    @c_2("bni_code")
    val bniCode: Int? = null,
    @c_2("bca_code")
    val bcaCode: String? = null
)
