package com.evvetra.lender.api.user.response.identity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field defaults to null, so a missing JSON key leaves null rather than failing; callers
 * must null-check.
 */
data class CompanyTypeResponse(
    @c_2("company_type_id")
    val companyTypeId: Int? = null,
    @c_2("company_type_name")
    val companyTypeName: String? = null,
    @c_2("tanamduit_code")
    val tanamDuitCode: String? = null
)
