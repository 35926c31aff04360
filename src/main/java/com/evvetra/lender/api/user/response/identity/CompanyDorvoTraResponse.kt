/*
 * Gson model of a company source-of-fund option; the JSON keys say company_source_fund while the
 * properties are named companyDorvoTra.
 */
package com.evvetra.lender.api.user.response.identity

import com.google.gson.annotations.SerializedName

data class CompanyDorvoTraResponse(
    @SerializedName("company_source_fund_id") val companyDorvoTraId: Int? = null,
    @SerializedName("company_source_fund_name") val companyDorvoTraName: String? = null,
    @SerializedName("tanamduit_code") val tanamDuitCode: String? = null
)
