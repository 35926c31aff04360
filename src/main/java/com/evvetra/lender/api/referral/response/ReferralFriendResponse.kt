/*
 * Carries one page of referred friends decoded by Gson, plus the total count and the offset and
 * limit of that page.
 */
package com.evvetra.lender.api.referral.response

import com.google.gson.annotations.SerializedName
data class ReferralFriendResponse(

    @SerializedName("total")
    val total: Int? = 0,

    @SerializedName("referrals")
    val referralFriends: List<ReferralFriendItem>? = null,

    @SerializedName("offset")
    val offset: Int? = 0,

    @SerializedName("limit")
    val limit: Int? = 0
)
