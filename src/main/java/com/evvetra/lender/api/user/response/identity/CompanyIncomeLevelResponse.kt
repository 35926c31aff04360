/*
 * Gson model of a company income level option with its numeric id, name and tanamduit code, all
 * nullable.
 */
package com.evvetra.lender.api.user.response.identity

import com.google.gson.annotations.SerializedName

data class CompanyIncomeLevelResponse(
    @SerializedName("company_income_level_id") val companyIncomeLevelId: Int? = null,
    @SerializedName("company_income_level_name") val companyIncomeLevelName: String? = null,
    @SerializedName("tanamduit_code") val tanamDuitCode: String? = null
)
