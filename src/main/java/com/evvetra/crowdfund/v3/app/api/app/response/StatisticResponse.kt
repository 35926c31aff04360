package com.evvetra.crowdfund.v3.app.api.app.response

import app.identity.Statistic

import com.google.gson.annotations.SerializedName as c_2

data class StatisticResponse(
    @c_2("tkb0") val tkb0: Float? = null,
    @c_2("tkb30") val tkb30: Float? = null,
    @c_2("tkb60") val tkb60: Float? = null,
    @c_2("tkb90") val tkb90: Float? = null,
    @c_2("tkb_total") val tkbTotal: Float? = null
){
    /**
     * Values pass through unchanged, nulls included.
     */
    fun toStatistic() = Statistic(tkb0, tkb30, tkb60, tkb90, tkbTotal)
}
