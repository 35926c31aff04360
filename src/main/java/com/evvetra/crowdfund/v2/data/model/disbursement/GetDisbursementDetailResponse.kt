package com.evvetra.crowdfund.v2.data.model.disbursement

import com.evvetra.crowdfund.v3.app.api.KeyValueResponse
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Response model for a disbursement's detail, mapped from JSON by the serialized names. Every
 * field except totalLoanDisbursed has a default, so a missing key leaves it null (isFdcPassed
 * falls back to false). totalLoanDisbursed has no default and is non-null, so a caller building
 * this in Kotlin must always pass it. Several properties differ from their JSON keys, e.g.
 * installment_per_month maps to monthlyInstallment and evvetra_fee to fee. It implements
 * Serializable so it can be passed as a whole, which requires every nested type to be Serializable
 * too.
 */
data class GetDisbursementDetailResponse(
  @SerializedName("uuid") val uuid: String? = null,
  @SerializedName("loan_request_status") val loanRequestStatus: KeyValueResponse? = null,
  @SerializedName("installment_length_type") val installmentLengthType: KeyValueResponse? = null,
  @SerializedName("installment_length") val installmentLength: Int? = null,
  @SerializedName("loan_amount") val loanAmount: Double? = null,
  @SerializedName("installment_per_month") val monthlyInstallment: Double? = null,
  @SerializedName("loan_agreement_confirmation") val loanAgreement: String? = null,
  @SerializedName("installment_dates") val installmentDate: List<String>? = null,
  @SerializedName("disbursement_bank_account") val bank: DisbursementBankAccount? = null,
  @SerializedName("flat_interest") val flatInterest: Double? = null,
  @SerializedName("evvetra_fee") val fee: Double? = null,
  @SerializedName("evvetra_percentage_fee") val evvetraPercentageFee: Float? = null,
  @SerializedName("total_loan_disbursed") val totalLoanDisbursed: Double,
  @SerializedName("latefee") val lateFee: Double? = null,
  @SerializedName("user_facility_counter") val userFacilityCounter: Int? = null,
  @SerializedName("loan_request_number") val loanRequestNumber: String? = null,
  @SerializedName("loan_purpose") val loanPurpose: String? = null,
  @SerializedName("loan_purpose_description") val loanPurposeDescription: String? = null,
  @SerializedName("is_fdc_passed") val isFdcPassed: Boolean = false,
  @SerializedName("have_outstanding_loan") val haveOutStandingLoan: Boolean? = null
) : Serializable {
  // Nested bank account for the disbursement. It is Serializable because the outer response holds
  // it and must stay serializable.
  data class DisbursementBankAccount(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("bank_account") val bankAccount: String? = null,
    @SerializedName("bank_account_holder_name") val name: String? = null,
    @SerializedName("bank_name") val bankName: String? = null,
    @SerializedName("bank_id") val bankId: Int? = null
  ): Serializable
}
