/*
 * Gson model of one referral redemption, holding its date as a raw string and the referrer bonus
 * amount as a nullable Long.
 */
package com.evvetra.lender.api.referral.response

import com.google.gson.annotations.SerializedName

data class ReferralsRedemptionItem(
    @SerializedName("redemption_date")
    val redemptionDate: String? = null,

    @SerializedName("referrer_bonus_amount")
    val referrerBonusAmount: Long? = 0
)
