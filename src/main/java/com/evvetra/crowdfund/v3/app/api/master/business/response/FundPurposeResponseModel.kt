/*
 * Gson-mapped wrapper holding a list of fund purpose entries and the response's total count.
 */
package com.evvetra.crowdfund.v3.app.api.master.business.response

import com.google.gson.annotations.SerializedName
data class FundPurposeResponseModel(
    @field:SerializedName("data")
    val data: List<DataFundPurposeResponseModel>,
    @field:SerializedName("total")
    val total: Int,
)
