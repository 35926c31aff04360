/*
 * Gson fills this Serializable set of wallet totals from a JSON object, binding each key named in
 * an annotation to a Double property; the properties are var, so callers can change them after
 * parsing.
 */
package com.evvetra.crowdfund.view.wallet.model.summary

import java.io.Serializable

import com.google.gson.annotations.SerializedName
/**
 * Because every parameter has a default, Kotlin generates a no-arg constructor that Gson can call,
 * so keys missing from the JSON keep 0.0; only totalNetIncome and totalPercentageNetIncome default
 * to null, which lets callers tell an absent figure from zero.
 */
data class WalletSummary (
    @SerializedName("total_payout_interest")
    var totalPayoutInterest: Double=0.0,
    @SerializedName("outstanding_loan_investment")
    var outstandingLoanInvestment: Double=0.0,
    @SerializedName("ongoing_investment")
    var ongoingInvestment: Double=0.0,
    @SerializedName("total_deposit")
    var totalDeposit: Double=0.0,
    @SerializedName("total_withdrawal")
    var totalWithdrawal: Double=0.0,
    @SerializedName("total_payout_principal")
    var totalPayoutPrincipal: Double=0.0,
    @SerializedName("total_mutualfund_amount")
    var totalMutualfundAmount: Double=0.0,
    @SerializedName("total_mutualfund_onprocess_amount")
    var totalMutualfundOnprocessAmount: Double=0.0,
    @SerializedName("withdrawal_on_process")
    var withdrawalOnProcess: Double=0.0,
    @SerializedName("total_current_deposit")
    var totalCurrentDeposit: Double=0.0,
    @SerializedName("total_onprocess_amount")
    var totalOnprocessAmount: Double=0.0,
    @SerializedName("total_net_income")
    var totalNetIncome: Double?=null,
    @SerializedName("total_percentage_net_income")
    var totalPercentageNetIncome: Double?=null,
    @SerializedName("total_uncollectible")
    var totalUncollectible: Double=0.0,
    @SerializedName("total_investment")
    var totalInvestment: Double=0.0
) : Serializable
