/*
 * Gson-bound date filter entry: a name with start and end dates kept as raw, unparsed strings.
 */
package com.evvetra.lender.api.referral.response

import com.google.gson.annotations.SerializedName

data class ReferralFriendDateFilterResponse(
    @SerializedName("end_date")
    val endDate: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("start_date")
    val startDate: String? = null
)
