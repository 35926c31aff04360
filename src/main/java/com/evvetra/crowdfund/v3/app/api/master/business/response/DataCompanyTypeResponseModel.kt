/*
 * Gson-mapped company type entry: the numeric id and display name from snake_case JSON keys.
 */
package com.evvetra.crowdfund.v3.app.api.master.business.response

import com.google.gson.annotations.SerializedName
data class DataCompanyTypeResponseModel(
    @field:SerializedName("company_type_id")
    val companyTypeId: Int,
    @field:SerializedName("company_type_name")
    val companyTypeName: String,
)
