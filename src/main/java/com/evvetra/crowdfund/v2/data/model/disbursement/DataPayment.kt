/*
 * Holds one payment schedule entry as Gson maps it from JSON. It covers the campaign and its
 * owner, the installment amounts and number, the due date, the payment and payout status, and
 * timestamps kept as raw strings. Because it implements Serializable, an instance can travel whole
 * through Java serialization.
 */
package com.evvetra.crowdfund.v2.data.model.disbursement

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Every property is a mutable var with a default, so Kotlin emits a no-argument constructor. Gson
 * then keeps the defaults (false, 0.0, an empty list) for any key missing from the JSON.
 */
data class DataPayment(
    @SerializedName("plschedule_id")
    var plschedule_id: Int? = null,

    @SerializedName("campaign_uuid")
    var campaign_uuid: String? = null,

    @SerializedName("campaign_name")
    var campaign_name: String? = null,

    @SerializedName("campaign_owner")
    var campaign_owner: String? = null,

    @SerializedName("installment_total_amount")
    var installment_total_amount: Double? = null,

    @SerializedName("principal_amount")
    var principal_amount: Double? = null,

    @SerializedName("interest_amount")
    var interest_amount: Double? = null,

    @SerializedName("initial_interest")
    var initial_interest: Double? = null,

    @SerializedName("installment_number")
    var installment_number: Int? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("payment_due_date")
    var payment_due_date: String? = null,

    @SerializedName("payment_status")
    var payment_status: PaymentStatus? = null,

    @SerializedName("payout_status")
    var payout_status: PayoutStatus? = null,

    @SerializedName("created")
    var created: String? = null,

    @SerializedName("user_id")
    var user_id: Int? = null,

    @SerializedName("last_modified")
    var last_modified: String? = null,

    @SerializedName("is_next_payment")
    var is_next_payment: Boolean? = false,

    @SerializedName("payment_loan_progress")
    var dataPaymentLoanProgress: List<Any> = listOf(),

    @SerializedName("summarized_fee")
    var summarized_fee: Double? = 0.0,

    ) : Serializable
