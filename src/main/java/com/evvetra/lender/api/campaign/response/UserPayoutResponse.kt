/*
 * Carries one investor's payout figures as Gson reads them from JSON, and turns them into the
 * UserPayout model. Every constructor parameter has a default, so Kotlin also gives the class a
 * no-arg constructor that Gson can call. A key missing from the JSON therefore leaves its amount
 * at 0.0 and user_uuid at null. Callers read the values through toUserPayout rather than through
 * the raw fields.
 */
package com.evvetra.lender.api.campaign.response

import com.evvetra.crowdfund.view.portofolio.model.dashboard.UserPayout
import com.google.gson.annotations.SerializedName

data class UserPayoutResponse(
    @SerializedName("user_id")
    val user_id: Long = 0L,
    @SerializedName("user_uuid")
    val user_uuid: String? = null,
    @SerializedName("investment_amount")
    val investment_amount: Double = 0.0,
    @SerializedName("investor_payout_total")
    val investor_payout_total: Double = 0.0,
    @SerializedName("investor_payout_principal")
    val investor_payout_principal: Double = 0.0,
    @SerializedName("investor_payout_interest")
    val investor_payout_interest: Double = 0.0,
    @SerializedName("investor_payout_penalty")
    val investor_payout_penalty: Double = 0.0,
    @SerializedName("investor_payout_unpaid")
    val investor_payout_unpaid: Double = 0.0,
    @SerializedName("investor_payout_outstanding_principal")
    val investor_payout_outstanding_principal: Double = 0.0,
    @SerializedName("investor_payout_outstanding_interest")
    val investor_payout_outstanding_interest: Double = 0.0,
    @SerializedName("investor_payout_outstanding_penalty")
    val investor_payout_outstanding_penalty: Double = 0.0,
) {
    /**
     * Builds a fresh UserPayout and copies all eleven fields across, one setter call each, with no
     * rounding or conversion. A field added to the class is not copied until it gets its own
     * setter call here.
     */
    fun toUserPayout() : UserPayout {
        val userPayout = UserPayout()
        userPayout.setUserId(this.user_id)
        userPayout.setUserUuid(this.user_uuid)
        userPayout.setInvestmentAmount(this.investment_amount)
        userPayout.setInvestorPayoutTotal(this.investor_payout_total)
        userPayout.setInvestorPayoutPrincipal(this.investor_payout_principal)
        userPayout.setInvestorPayoutInterest(this.investor_payout_interest)
        userPayout.setInvestorPayoutPenalty(this.investor_payout_penalty)
        userPayout.setInvestorPayoutUnpaid(this.investor_payout_unpaid)
        userPayout.setInvestorPayoutOutstandingPrincipal(this.investor_payout_outstanding_principal)
        userPayout.setInvestorPayoutOutstandingInterest(this.investor_payout_outstanding_interest)
        userPayout.setInvestorPayoutOutstandingPenalty(this.investor_payout_outstanding_penalty)
        return userPayout
    }
}
