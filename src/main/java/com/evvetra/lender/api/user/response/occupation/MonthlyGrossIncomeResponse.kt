/*
 * Gson model for one monthly gross income JSON entry, pairing an integer id with a name; absent
 * keys stay null.
 */
package com.evvetra.lender.api.user.response.occupation

import com.google.gson.annotations.SerializedName

data class MonthlyGrossIncomeResponse(
    @SerializedName("gross_income_id")
    val grossIncomeId: Int? = null,
    @SerializedName("gross_income_name")
    val grossIncomeName: String? = null
)
