package com.evvetra.crowdfund.v3.app.api.master.business.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Nothing here ties total to data.size, so the two can differ.
 */
data class FundPurposeResponseModel(
    @field:c_2("data")
    val data: List<DataFundPurposeResponseModel>,
    @field:c_2("total")
    val total: Int,
)
