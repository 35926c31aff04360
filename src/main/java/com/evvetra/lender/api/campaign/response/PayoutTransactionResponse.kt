/*
 * Represents one installment of a payout schedule as decoded by Gson and turns it into the
 * PayoutTransaction model. The conversion cascades. Each lenders_payout element becomes a
 * LendersPayout, and each payment_payout element becomes a PaymentPayout, which in turn maps its
 * own user payouts. Both status objects pass through toItem. The properties are var, so a decoded
 * object can still be altered before conversion.
 */
package com.evvetra.lender.api.campaign.response

import com.evvetra.crowdfund.v3.app.api.KeyValueResponse
import com.evvetra.crowdfund.view.portofolio.model.dashboard.PayoutTransaction
import com.google.gson.annotations.SerializedName

data class PayoutTransactionResponse(
    @SerializedName("installment_number")
    var installment_number :Long = 0,
    @SerializedName("description")
    var description :String? = null,
    @SerializedName("installment_payment_date")
    var installment_payment_date :String? = null,
    @SerializedName("is_next_payment")
    var is_next_payment :Boolean = false,
    @SerializedName("lenders_payout")
    var lenders_payout: List<LendersPayoutResponse>? = null,
    @SerializedName("payout_status")
    var payout_status: KeyValueResponse? = null,
    @SerializedName("payment_status")
    var payment_status: KeyValueResponse? = null,
    @SerializedName("payment_payout")
    var payment_payout: List<PaymentPayoutResponse>? = null,
    @SerializedName("transferred_status")
    var transferred_status: Boolean = false
) {
    /**
     * Null lists and statuses stay null through the safe calls. A list of two lenders_payout
     * entries yields a two-element lendersPayout list in the same order, and the same holds for
     * payment_payout.
     */
    fun toPayoutTransaction(): PayoutTransaction {
        val payoutTransaction = PayoutTransaction()
        payoutTransaction.installmentNumber = this.installment_number
        payoutTransaction.setDescription(this.description)
        payoutTransaction.installmentPaymentDate = this.installment_payment_date
        payoutTransaction.setNextPayment(this.is_next_payment)
        payoutTransaction.lendersPayout = this.lenders_payout?.map { it.toLendersPayout() }
        payoutTransaction.payoutStatus = this.payout_status?.toItem()
        payoutTransaction.paymentStatus = this.payment_status?.toItem()
        payoutTransaction.paymentPayout = this.payment_payout?.map { it.toPaymentPayout() }
        payoutTransaction.setTransferredStatus(this.transferred_status)
        return payoutTransaction

    }
}
