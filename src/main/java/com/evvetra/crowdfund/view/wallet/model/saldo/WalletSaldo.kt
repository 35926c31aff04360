/*
 * Gson fills this Serializable holder from a JSON balance object, binding each key named in an
 * annotation to a Double property.
 */
package com.evvetra.crowdfund.view.wallet.model.saldo

import java.io.Serializable

import com.google.gson.annotations.SerializedName
/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor that Gson can call, and
 * keys missing from the JSON stay at 0.0; only the two net-income fields default to null, so an
 * absent value can be told apart from a real zero.
 */
data class WalletSaldo(
    @SerializedName("deposit")
    val deposit: Double=0.0,
    @SerializedName("promo")
    var promo: Double=0.0,
    @SerializedName("referral")
    var referral: Double=0.0,
    @SerializedName("value_withdrawal")
    var value_withdrawal: Double=0.0,
    @SerializedName("promo_withdrawal")
    var promo_withdrawal: Double=0.0,
    @SerializedName("escrow")
    var escrow: Double=0.0,
    @SerializedName("tanamduit")
    var tanamduit: Double=0.0,
    @SerializedName("point")
    var point: Double=0.0,
    @SerializedName("rdl_bca")
    var rdl_bca: Double=0.0,
    @SerializedName("referral_month")
    var referralMonth: Double=0.0,
    @SerializedName("total_net_income")
    var totalNetIncome: Double?=null,
    @SerializedName("total_percentage_net_income")
    var totalPercentageNetIncome: Double?=null
) : Serializable
