package com.evvetra.lender.api.referral.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * One month's bonus row; month and year stay null if absent, while the bonus defaults to zero.
 */
data class ReferralMonthlyReportItem(

    @c_2("month_bonus")
    val monthBonus: Double? = 0.0,

    @c_2("effective_period_month")
    val effectivePeriodMonth: Int? = null,

    @c_2("effective_period_year")
    val effectivePeriodYear: Int? = null
)
