package com.evvetra.lender.api.referral.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * One referred person's bonus; the name may be null and the bonus defaults to zero.
 */
data class ReferralsItem(

    @c_2("full_name")
    val fullName: String? = null,

    @c_2("referral_bonus")
    val referralBonus: Long? = 0L
)
