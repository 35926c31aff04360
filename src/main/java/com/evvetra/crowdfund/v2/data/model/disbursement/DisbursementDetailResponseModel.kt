/*
 * Holds one loan disbursement detail as Gson reads it from JSON: the loan's request number and
 * status, its requested, approved and disbursed amounts, installment terms, interest figures, a
 * breakdown of fees, and the nested facility and payments objects. Every property has a default,
 * and each @SerializedName names the JSON key it is filled from. The class implements
 * java.io.Serializable, so Java serialization of an instance also needs the nested
 * FacilityDetailResponseModel and Payments types to be serializable, or it fails at runtime.
 */
package com.evvetra.crowdfund.v2.data.model.disbursement

import com.evvetra.crowdfund.v2.data.model.facility.FacilityDetailResponseModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * for the class. When Gson builds an instance through it, any key missing from the JSON keeps its
 * default. The defaults differ by field: most fields start as null; the two fee_payment_schema
 * strings start as an empty string; admin_other_fee and the two effective admin fees start at 0.0;
 * and isAdministrationFeeMonthly starts as a non-null false. The snake_case property names match
 * their JSON keys, while the last three properties use camelCase and rely only on their
 * annotations for the mapping.
 */
data class DisbursementDetailResponseModel(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("created_at")
    val created_at: String? = null,
    @SerializedName("loan_request_number")
    val loan_request_number: String? = null,
    @SerializedName("facility")
    val facility: FacilityDetailResponseModel? = null,
    @SerializedName("loan_request_status")
    val loan_request_status: String? = null,
    @SerializedName("loan_amount_requested")
    val loan_amount_requested: Double? = null,
    @SerializedName("loan_amount_approved")
    val loan_amount_approved: Double? = null,
    @SerializedName("loan_amount_disbursed")
    val loan_amount_disbursed: Double? = null,
    @SerializedName("installment_length_requested")
    val installment_length_requested: Int? = null,
    @SerializedName("installment_length_approved")
    val installment_length_approved: Int? = null,
    @SerializedName("installment_length_type_requested")
    val installment_length_type_requested: String? = null,
    @SerializedName("installment_length_type_approved")
    val installment_length_type_approved: String? = null,
    @SerializedName("effective_interest")
    val effective_interest: Double? = null,
    @SerializedName("interest_payment_freq")
    val interest_payment_freq: String? = null,
    @SerializedName("principal_payment_freq")
    val principal_payment_freq: String? = null,
    @SerializedName("collateral_type")
    val collateral_type: String? = null,
    @SerializedName("comment")
    val comment: String? = null,
    @SerializedName("collateral_summary")
    val collateral_summary: String? = null,
    @SerializedName("loan_agreement_confirmation")
    val loan_agreement_confirmation: String? = null,
    @SerializedName("evvetra_fee")
    val evvetra_fee: Double? = null,
    @SerializedName("credit_insurance_fee")
    val credit_insurance_fee: Double? = null,
    @SerializedName("life_insurance_fee")
    val life_insurance_fee: Double? = null,
    @SerializedName("upside_fee")
    val upside_fee: Double? = null,
    @SerializedName("channeling_fee")
    val channeling_fee: Double? = null,
    @SerializedName("notary_fee")
    val notary_fee: Double? = null,
    @SerializedName("admin_fee")
    val admin_fee: Double? = null,
    @SerializedName("other_fee")
    val other_fee: Double? = null,
    @SerializedName("payments")
    val payments: Payments? = null,

    @SerializedName("displayed_interest_type")
    val displayed_interest_type: String? = null,


    @SerializedName("digital_signature_status")
    val digital_signature_status: String? = null,

    @SerializedName("flat_interest")
    val flat_interest: Double? = null,

    @SerializedName("payday_date")
    val payday_date: Int? = null,

    @SerializedName("fee_payment_schema_evvetra_fee")
    val fee_payment_schema_evvetra_fee: String? = "",

    // dalam persen
    @SerializedName("fee_payment_schema_credit_insurance_fee_percentage")
    val fee_payment_schema_credit_insurance_fee_percentage: String? = "",

    @SerializedName("admin_other_fee")
    val admin_other_fee: Double? = 0.0,

    @SerializedName("admin_fee_effective")
    val adminFeeEffective: Double? = 0.0,
    @SerializedName("is_admnistration_fee_monthly")
    val isAdministrationFeeMonthly: Boolean = false,
    @SerializedName("admin_fee_effective_monthly")
    val adminFeeEffectiveMonthly: Double? = 0.0,
): Serializable
