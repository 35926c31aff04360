/*
 * Holds wallet figures that Gson fills from a JSON payload and turns them into two view models.
 * toSaldo builds a WalletSaldo from the balance fields, and toSummary copies the aggregate totals
 * onto a new WalletSummary. The two methods read different fields, except totalNetIncome and
 * totalPercentageNetIncome, which go to both. Neither method changes this object, so they can be
 * called in any order and as often as needed.
 */
package com.evvetra.crowdfund.v3.app.api.user.response

import com.evvetra.crowdfund.view.wallet.model.saldo.WalletSaldo
import com.evvetra.crowdfund.view.wallet.model.summary.WalletSummary
import com.google.gson.annotations.SerializedName
/**
 * Every numeric field defaults to 0.0 except the two net-income fields, which default to null, so
 * a value absent from the payload reaches the views as null rather than as zero. All fields are
 * private, so these values are read outside the class only through the two mapping methods.
 */
data class WalletResponse(
    @SerializedName("deposit") private var deposit: Double = 0.0,
    @SerializedName("promo") private var promo: Double = 0.0,
    @SerializedName("referral") private var referral: Double = 0.0,
    @SerializedName("value_withdrawal") private var value_withdrawal: Double = 0.0,
    @SerializedName("promo_withdrawal") private var promo_withdrawal: Double = 0.0,
    @SerializedName("escrow") private var escrow: Double = 0.0,
    @SerializedName("tanamduit") private var tanamduit: Double = 0.0,
    @SerializedName("point") private var point: Double = 0.0,
    @SerializedName("rdl_bca") private var rdl_bca: Double = 0.0,
    @SerializedName("referral_month") private var referralMonth: Double = 0.0,
    @SerializedName("total_payout_interest") private var totalPayoutInterest: Double = 0.0,
    @SerializedName("outstanding_loan_investment") private var outstandingLoanInvestment: Double = 0.0,
    @SerializedName("ongoing_investment") private var ongoingInvestment: Double = 0.0,
    @SerializedName("total_deposit") private var totalDeposit: Double = 0.0,
    @SerializedName("total_withdrawal") private var totalWithdrawal: Double = 0.0,
    @SerializedName("total_payout_principal") private var totalPayoutPrincipal: Double = 0.0,
    @SerializedName("gain_tanamduit") private var gainTanamduit: Double = 0.0,
    @SerializedName("total_mutualfund_amount") private var totalMutualfundAmount: Double = 0.0,
    @SerializedName("total_mutualfund_onprocess_amount") private var totalMutualfundOnprocessAmount: Double = 0.0,
    @SerializedName("withdrawal_on_process") private var withdrawal_on_process: Double = 0.0,
    @SerializedName("total_current_deposit") private var total_current_deposit: Double = 0.0,
    @SerializedName("total_onprocess_amount") private var total_onprocess_amount: Double = 0.0,

    @SerializedName("total_net_income") private var totalNetIncome: Double? = null,
    @SerializedName("total_percentage_net_income") private var totalPercentageNetIncome: Double? = null,

    @SerializedName("total_uncollectible") private var totalUncollectible: Double = 0.0,
    @SerializedName("total_investment") private var totalInvestment: Double = 0.0,
){

    // The saldo view always receives 0.0 for tanamduit, not the response value.
    fun toSaldo(): WalletSaldo = WalletSaldo(
        deposit = deposit,
        promo = promo,
        referral = referral,
        value_withdrawal = value_withdrawal,
        promo_withdrawal = promo_withdrawal,
        escrow = escrow,
        rdl_bca = rdl_bca,
        point = point,
        tanamduit = 0.0,
        referralMonth = referralMonth,
        totalNetIncome = totalNetIncome,
        totalPercentageNetIncome = totalPercentageNetIncome
    )

    // Creates the summary with its no-arg constructor and assigns properties one at a time. Any
    // WalletSummary property not assigned below keeps whatever default WalletSummary itself gives
    // it.
    fun toSummary(): WalletSummary {
        val summary = WalletSummary()
        summary.totalPayoutInterest = this.totalPayoutInterest
        summary.outstandingLoanInvestment = this.outstandingLoanInvestment
        summary.ongoingInvestment = this.ongoingInvestment
        summary.totalDeposit = this.totalDeposit
        summary.totalWithdrawal = this.totalWithdrawal
        summary.totalPayoutPrincipal = this.totalPayoutPrincipal
        summary.totalMutualfundAmount = this.totalMutualfundAmount
        summary.totalMutualfundOnprocessAmount = this.totalMutualfundOnprocessAmount
        // The snake_case fields land on camelCase summary properties here, so renaming either side
        // means editing this mapping, not just the @SerializedName key.
        summary.withdrawalOnProcess = this.withdrawal_on_process
        summary.totalCurrentDeposit = this.total_current_deposit
        summary.totalOnprocessAmount = this.total_onprocess_amount

        // Both values are nullable and passed through unchanged, so the summary gets null when the
        // payload left them out. The same two values also feed toSaldo.
        summary.totalNetIncome = this.totalNetIncome
        summary.totalPercentageNetIncome = this.totalPercentageNetIncome

        summary.totalUncollectible = this.totalUncollectible
        summary.totalInvestment = this.totalInvestment
        // Each call returns a new WalletSummary, so changing one returned summary does not affect
        // this response or any summary returned earlier.
        return summary
    }

}
