package com.evvetra.lender.api.referral.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Page of referred friends; offset and limit echo the window, total counts all matches across
 * pages.
 */
data class ReferralFriendResponse(

    @c_2("total")
    val total: Int? = 0,

    @c_2("referrals")
    val referralFriends: List<ReferralFriendItem>? = null,

    @c_2("offset")
    val offset: Int? = 0,

    @c_2("limit")
    val limit: Int? = 0
)
