package com.evvetra.crowdfund.v3.app.api.master.business.response

import com.google.gson.annotations.SerializedName
/**
 * Master list of company types (GET api/v1/company-types).
 */
data class CompanyTypeResponseModel(
    @field:SerializedName("data")
    val data: List<DataCompanyTypeResponseModel>,
    @field:SerializedName("total")
    val total: Int,
)
