/*
 * Request body for a chosen disbursement package. Each property is written under the key in its
 * annotation, so loanUUID goes out as loan_request_uuid and loanAmount as loan_amount_requested.
 */
package com.evvetra.crowdfund.v2.data.model.disbursement

import com.evvetra.crowdfund.v2.enum_.CashLoanPurpose
import com.evvetra.crowdfund.v2.enum_.InstallmentLengthType

import com.google.gson.annotations.SerializedName
/**
 * Only loanPurposeDescription and installmentPerMonth have defaults, so every other value must be
 * given when building it. Amounts and fees are Long, while flatInterest is a Double and
 * evvetraPercentageFee a Float.
 */
data class SubmitDisbursementPackageRequest(
    @field:SerializedName("loan_request_uuid")
    val loanUUID: String,
    @field:SerializedName("loan_amount_requested")
    val loanAmount: Long,
    @field:SerializedName("installment_length_requested")
    val installmentLength: Int,
    @field:SerializedName("installment_length_type_requested")
    val installmentLengthType: InstallmentLengthType,
    @field:SerializedName("loan_purpose")
    val loanPurpose: CashLoanPurpose,
    @field:SerializedName("loan_purpose_description")
    val loanPurposeDescription: String? = null,
    @field:SerializedName("flat_interest")
    val flatInterest: Double,
    @field:SerializedName("evvetra_fee")
    val evvetraFee: Long,
    @field:SerializedName("evvetra_percentage_fee")
    val evvetraPercentageFee: Float,
    @field:SerializedName("installment_per_month")
    val installmentPerMonth: Double = 0.0,
    @field:SerializedName("total_loan_disbursed")
    val totalLoanDisbursed: Long,
)
