/*
 * Gives one month's referral bonus, keyed by separate month and year numbers; the bonus defaults
 * to 0.0 and the period fields to null.
 */
package com.evvetra.lender.api.referral.response

import com.google.gson.annotations.SerializedName
data class ReferralMonthlyReportItem(

    @SerializedName("month_bonus")
    val monthBonus: Double? = 0.0,

    @SerializedName("effective_period_month")
    val effectivePeriodMonth: Int? = null,

    @SerializedName("effective_period_year")
    val effectivePeriodYear: Int? = null
)
