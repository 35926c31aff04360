package com.evvetra.crowdfund.v3.app.api.master.business.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Master list of company types (GET api/v1/company-types).
 */
data class CompanyTypeResponseModel(
    @field:c_2("data")
    val data: List<DataCompanyTypeResponseModel>,
    @field:c_2("total")
    val total: Int,
)
