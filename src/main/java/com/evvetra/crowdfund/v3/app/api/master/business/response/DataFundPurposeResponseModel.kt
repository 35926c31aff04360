package com.evvetra.crowdfund.v3.app.api.master.business.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * The properties are named id and name, while the annotated names keep the investment_objective
 * prefix.
 */
data class DataFundPurposeResponseModel(
    @field:c_2("investment_objective_id")
    val id: Int,
    @field:c_2("investment_objective_name")
    val name: String,
)
