/*
 * Pairs one referral's full name with its referral bonus, which defaults to zero.
 */
package com.evvetra.lender.api.referral.response

import com.google.gson.annotations.SerializedName
data class ReferralsItem(

    @SerializedName("full_name")
    val fullName: String? = null,

    @SerializedName("referral_bonus")
    val referralBonus: Long? = 0L
)
