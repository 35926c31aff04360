/*
 * Gson fills this from a company-type JSON object with an id, a name and one code, and leaves a
 * field null when its key is absent.
 */
package com.evvetra.lender.api.user.response.identity

import com.google.gson.annotations.SerializedName
data class CompanyTypeResponse(
    @SerializedName("company_type_id")
    val companyTypeId: Int? = null,
    @SerializedName("company_type_name")
    val companyTypeName: String? = null,
    @SerializedName("tanamduit_code")
    val tanamDuitCode: String? = null
)
