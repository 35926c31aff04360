/*
 * Holds one lender's payout figures decoded by Gson and maps them onto the LendersPayout model;
 * PayoutTransactionResponse calls toLendersPayout for each entry in its lenders_payout list.
 */
package com.evvetra.lender.api.campaign.response

import com.evvetra.crowdfund.view.portofolio.model.dashboard.LendersPayout
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin gives the class a no-argument constructor, and keys
 * missing from the JSON leave the id and amounts at 0 and user_uuid at null.
 */
data class LendersPayoutResponse(
    @SerializedName("user_id")
    var user_id: Long = 0,
    @SerializedName("user_uuid")
    var user_uuid: String? = null,
    @SerializedName("investment_amount")
    var investment_amount: Double = 0.0,
    @SerializedName("investor_payout_principal")
    var investor_payout_principal: Double = 0.0,
    @SerializedName("investor_payout_interest")
    var investor_payout_interest: Double = 0.0,
    @SerializedName("investor_payout_penalty")
    var investor_payout_penalty: Double = 0.0,
) {
    fun toLendersPayout(): LendersPayout {
        val lendersPayout = LendersPayout()
        lendersPayout.setUserId(this.user_id)
        lendersPayout.setUserUuid(this.user_uuid)
        lendersPayout.setInvestmentAmount(this.investment_amount)
        lendersPayout.investorPayoutPrincipal = this.investor_payout_principal
        lendersPayout.investorPayoutInterest = this.investor_payout_interest
        lendersPayout.investorPayoutPenalty = this.investor_payout_penalty
        return lendersPayout
    }
}
