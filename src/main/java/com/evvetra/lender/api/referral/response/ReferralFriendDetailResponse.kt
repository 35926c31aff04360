/*
 * Gson-bound page of referral redemptions with the total referrer bonus and the total, offset and
 * limit counts.
 */
package com.evvetra.lender.api.referral.response

import com.google.gson.annotations.SerializedName

/**
 * Missing keys default to 0, but an explicit JSON null still yields null, so callers must handle
 * both.
 */
data class ReferralFriendDetailResponse(
    @SerializedName("referrals_redemption")
    val referralsRedemption: List<ReferralsRedemptionItem>? = null,
    @SerializedName("total_referrer_bonus")
    val totalReferrerBonus: Long? = 0,
    @SerializedName("total")
    val total: Int? = 0,
    @SerializedName("offset")
    val offset: Int? = 0,
    @SerializedName("limit")
    val limit: Int? = 0
)
