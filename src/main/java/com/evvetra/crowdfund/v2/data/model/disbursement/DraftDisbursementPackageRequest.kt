/*
 * Carries a loan request's amount, term, purpose, interest, fee and disbursed total, each written
 * by Gson under its snake_case key. Only loanUUID is required and non-null.
 */
package com.evvetra.crowdfund.v2.data.model.disbursement

import com.evvetra.crowdfund.v2.enum_.CashLoanPurpose

import com.google.gson.annotations.SerializedName
/**
 * totalLoanDisbursed has no default, so callers must pass it, even as null. With Gson's default
 * settings, null fields are left out of the JSON. installmentPerMonth defaults to 0.0, so it is
 * sent unless set to null.
 */
data class DraftDisbursementPackageRequest(
    @SerializedName("loan_request_uuid") val loanUUID: String,
    @SerializedName("loan_amount_requested")val loanAmount: Long? = null,
    @SerializedName("installment_length_requested")val installmentLength: Int? = null,
    @SerializedName("loan_purpose")val loanPurpose: CashLoanPurpose? = null,
    @SerializedName("loan_purpose_description")val loanPurposeDescription: String? = null,
    @SerializedName("flat_interest")val flatInterest: Double? = null,
    @SerializedName("evvetra_fee")val evvetraFee: Long? = null,
    @SerializedName("evvetra_percentage_fee") val evvetraPercentageFee: Float? = null,
    @SerializedName("installment_per_month")val installmentPerMonth: Double? = 0.0,
    @SerializedName("total_loan_disbursed") val totalLoanDisbursed: Long?,
)
