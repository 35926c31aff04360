/*
 * Gson model of five optional floats keyed tkb0, tkb30, tkb60, tkb90 and tkb_total. toStatistic
 * passes them to Statistic unchanged, nulls included, in that order.
 */
package com.evvetra.crowdfund.v3.app.api.app.response

import app.identity.Statistic

import com.google.gson.annotations.SerializedName
data class StatisticResponse(
    @SerializedName("tkb0") val tkb0: Float? = null,
    @SerializedName("tkb30") val tkb30: Float? = null,
    @SerializedName("tkb60") val tkb60: Float? = null,
    @SerializedName("tkb90") val tkb90: Float? = null,
    @SerializedName("tkb_total") val tkbTotal: Float? = null
){
    fun toStatistic() = Statistic(tkb0, tkb30, tkb60, tkb90, tkbTotal)
}
