/*
 * Gson model for one investment objective entry; its tanamduit_code is a string while the id is an
 * integer, and absent keys stay null.
 */
package com.evvetra.lender.api.user.response.occupation

import com.google.gson.annotations.SerializedName

data class InvestmentObjectiveResponse(
    @SerializedName("investment_objective_id")
    val investmentObjectiveId: Int? = null,
    @SerializedName("investment_objective_name")
    val investmentObjectiveName: String? = null,
    @SerializedName("tanamduit_code")
    val tanamDuitCode: String? = null
)
