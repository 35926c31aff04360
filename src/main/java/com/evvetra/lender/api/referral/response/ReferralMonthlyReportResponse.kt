package com.evvetra.lender.api.referral.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Page of monthly reports, paged by page and per_page rather than by the offset used for friends.
 */
data class ReferralMonthlyReportResponse(

    @c_2("total")
    val total: Int? = 0,

    @c_2("monthly_reports")
    val monthlyReports: List<ReferralMonthlyReportItem>? = null,

    @c_2("page")
    val page: Int? = 0,

    @c_2("per_page")
    val perPage: Int? = 0
)
