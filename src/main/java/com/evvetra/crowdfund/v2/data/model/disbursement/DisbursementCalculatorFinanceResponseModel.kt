/*
 * Gson result of a disbursement calculation. It holds the total loan, fee, insurance and monthly
 * installment as Doubles, and the fund to transfer as a Long; @field puts each name on its backing
 * field.
 */
package com.evvetra.crowdfund.v2.data.model.disbursement

import com.google.gson.annotations.SerializedName

data class DisbursementCalculatorFinanceResponseModel(
    @field:SerializedName("total_loan_amount")
    val total_loan_amount: Double? = null,

    @field:SerializedName("evvetra_fee")
    val evvetra_fee: Double? = null,

    @field:SerializedName("insurance_cost")
    val insurance_cost: Double? = null,

    @field:SerializedName("monthly_installment")
    val monthly_installment: Double? = null,

    @field:SerializedName("fund_to_transfer")
    val fund_to_transfer: Long? = null,
)
