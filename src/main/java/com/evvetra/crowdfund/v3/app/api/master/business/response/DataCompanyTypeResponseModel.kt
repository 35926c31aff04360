package com.evvetra.crowdfund.v3.app.api.master.business.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Properties and annotated names follow the same pair, type id then type name.
 */
data class DataCompanyTypeResponseModel(
    @field:c_2("company_type_id")
    val companyTypeId: Int,
    @field:c_2("company_type_name")
    val companyTypeName: String,
)
