/*
 * Gson-mapped fund purpose entry, whose id and name come from the investment objective JSON keys.
 */
package com.evvetra.crowdfund.v3.app.api.master.business.response

import com.google.gson.annotations.SerializedName
data class DataFundPurposeResponseModel(
    @field:SerializedName("investment_objective_id")
    val id: Int,
    @field:SerializedName("investment_objective_name")
    val name: String,
)
