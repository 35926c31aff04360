package com.evvetra.crowdfund.v2.data.model.disbursement

import com.evvetra.crowdfund.v2.enum_.CashLoanPurpose

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only loanUUID and totalLoanDisbursed lack defaults and must be given, though the total may still
 * be null. installmentPerMonth defaults to 0.0 instead of null, so an unset draft carries a zero
 * instalment rather than omitting it.
 */
data class DraftDisbursementPackageRequest(
    @c_2("loan_request_uuid") val loanUUID: String,
    @c_2("loan_amount_requested")val loanAmount: Long? = null,
    @c_2("installment_length_requested")val installmentLength: Int? = null,
    @c_2("loan_purpose")val loanPurpose: CashLoanPurpose? = null,
    @c_2("loan_purpose_description")val loanPurposeDescription: String? = null,
    @c_2("flat_interest")val flatInterest: Double? = null,
    @c_2("evvetra_fee")val evvetraFee: Long? = null,
    @c_2("evvetra_percentage_fee") val evvetraPercentageFee: Float? = null,
    @c_2("installment_per_month")val installmentPerMonth: Double? = 0.0,
    @c_2("total_loan_disbursed") val totalLoanDisbursed: Long?,
)
