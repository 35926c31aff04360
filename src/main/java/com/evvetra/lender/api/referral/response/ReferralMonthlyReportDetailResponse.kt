/*
 * Gives the detail of one monthly referral report: newly active referrals, per-referral bonuses,
 * the effective period and summed totals.
 */
package com.evvetra.lender.api.referral.response

import com.google.gson.annotations.SerializedName
/**
 * The three totals are non-nullable and default to zero, while both lists and the period default
 * to null.
 */
data class ReferralMonthlyReportDetailResponse(

    @SerializedName("new_active_referral")
    val newActiveReferral: List<NewActiveReferralItem>? = null,

    @SerializedName("referrals")
    val referrals: List<ReferralsItem>? = null,

    @SerializedName("total_tiered_referral_bonus")
    val totalTieredReferralBonus: Long = 0L,

    @SerializedName("effective_period")
    val effectivePeriod: String? = null,

    @SerializedName("total_referral_bonus")
    val totalReferralBonus: Long = 0L,

    @SerializedName("total_new_active_referral")
    val totalNewActiveReferral: Int = 0
)
