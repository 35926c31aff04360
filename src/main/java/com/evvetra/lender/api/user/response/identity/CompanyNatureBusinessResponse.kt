/*
 * Gson model of a company nature-of-business option with a nullable id, name and tanamduit code,
 * in the same shape as the other identity lookups.
 */
package com.evvetra.lender.api.user.response.identity

import com.google.gson.annotations.SerializedName

data class CompanyNatureBusinessResponse(
    @SerializedName("company_nature_business_id") val companyNatureBusinessId: Int? = null,
    @SerializedName("company_nature_business_name") val companyNatureBusinessName: String? = null,
    @SerializedName("tanamduit_code") val tanamDuitCode: String? = null
)
