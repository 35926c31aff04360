/*
 * Holds one loan package's figures mapped from JSON by their serialized names; every field is
 * nullable and defaults to null. Some property names differ from their keys: interest_flat maps to
 * interest and fee_amount to feeMount.
 */
package com.evvetra.crowdfund.v2.data.model.disbursement

import com.google.gson.annotations.SerializedName

data class Package (

    @SerializedName("loan")
    val loan            : Long?    = null,
    @SerializedName("interest_flat")
    val interest        : Double? = null,
    @SerializedName("installment")
    val installment     : Double? = null,
    @SerializedName("fee")
    val fee             : Float?   = null,
    @SerializedName("fee_amount")
    val feeMount        : Double? = null,
    @SerializedName("loan_disbursed")
    val loanDisbursed   : Double? = null,
    @SerializedName("installment_dates")
    val installmentDates: List<String>? = null
)
