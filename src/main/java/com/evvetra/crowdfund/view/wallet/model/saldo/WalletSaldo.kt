package com.evvetra.crowdfund.view.wallet.model.saldo

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Implements java.io.Serializable, so every property type added here must also be serializable.
 * Most amounts default to 0.0, but totalNetIncome and totalPercentageNetIncome default to null, so
 * readers must treat a missing value separately from zero.
 */
data class WalletSaldo(
    @c_2("deposit")
    val deposit: Double=0.0,
    @c_2("promo")
    var promo: Double=0.0,
    @c_2("referral")
    var referral: Double=0.0,
    @c_2("value_withdrawal")
    var value_withdrawal: Double=0.0,
    @c_2("promo_withdrawal")
    var promo_withdrawal: Double=0.0,
    @c_2("escrow")
    var escrow: Double=0.0,
    @c_2("tanamduit")
    var tanamduit: Double=0.0,
    @c_2("point")
    var point: Double=0.0,
    @c_2("rdl_bca")
    var rdl_bca: Double=0.0,
    @c_2("referral_month")
    var referralMonth: Double=0.0,
    @c_2("total_net_income")
    var totalNetIncome: Double?=null,
    @c_2("total_percentage_net_income")
    var totalPercentageNetIncome: Double?=null
) : Serializable
