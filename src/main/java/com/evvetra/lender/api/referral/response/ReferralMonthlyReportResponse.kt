/*
 * Wraps one page of monthly referral reports with the total count, the page number and the page
 * size.
 */
package com.evvetra.lender.api.referral.response

import com.google.gson.annotations.SerializedName
data class ReferralMonthlyReportResponse(

    @SerializedName("total")
    val total: Int? = 0,

    @SerializedName("monthly_reports")
    val monthlyReports: List<ReferralMonthlyReportItem>? = null,

    @SerializedName("page")
    val page: Int? = 0,

    @SerializedName("per_page")
    val perPage: Int? = 0
)
