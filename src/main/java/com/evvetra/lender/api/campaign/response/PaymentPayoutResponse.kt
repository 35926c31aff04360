/*
 * Describes one payment and its payout state as decoded by Gson, and converts it into the
 * PaymentPayout model. Both status objects go through KeyValueResponse.toItem. The nested
 * user_payouts list is mapped element by element through UserPayoutResponse.toUserPayout, and
 * plain values are copied as they are. PayoutTransactionResponse uses this conversion for every
 * entry in its payment_payout list.
 */
package com.evvetra.lender.api.campaign.response

import com.evvetra.crowdfund.v3.app.api.KeyValueResponse
import com.evvetra.crowdfund.view.portofolio.model.dashboard.PaymentPayout
import com.google.gson.annotations.SerializedName

data class PaymentPayoutResponse(
    @SerializedName("payment_number")
    val payment_number: Int = 0,
    @SerializedName("payment_status")
    val payment_status: KeyValueResponse? = null,
    @SerializedName("payout_status")
    val payout_status: KeyValueResponse? = null,
    @SerializedName("payout_date")
    val payout_date: String? = null,
    @SerializedName("debitor_paid")
    val debitor_paid: String? = null,
    @SerializedName("debitor_paid_percentage")
    val debitor_paid_percentage: Double = 0.0,
    @SerializedName("payment_paid_percentage")
    val payment_paid_percentage: Double = 0.0,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("user_payouts")
    val user_payouts: List<UserPayoutResponse>? = null,
    @SerializedName("transferred_status")
    val transferred_status: Boolean = false
) {
    /**
     * Safe calls keep a missing status or user_payouts list null in the result rather than turning
     * it into an empty value, while an empty list maps to an empty list. The percentages and
     * transferred flag are non-null and default to 0.0 and false.
     */
    fun toPaymentPayout(): PaymentPayout {
        val paymentPayout = PaymentPayout()
        paymentPayout.setPaymentNumber(this.payment_number)
        paymentPayout.paymentStatus = this.payment_status?.toItem()
        paymentPayout.payoutStatus = this.payout_status?.toItem()
        paymentPayout.payoutDate = this.payout_date
        paymentPayout.debitorPaid = this.debitor_paid
        paymentPayout.setDebitorPaidPercentage(this.debitor_paid_percentage)
        paymentPayout.setPaymentPaidPercentage(this.payment_paid_percentage)
        paymentPayout.description = this.description
        paymentPayout.userPayouts = this.user_payouts?.map { it.toUserPayout() }
        paymentPayout.setTransferredStatus(this.transferred_status)
        return paymentPayout

    }
}
