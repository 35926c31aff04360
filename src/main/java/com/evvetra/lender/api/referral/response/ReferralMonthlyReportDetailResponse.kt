package com.evvetra.lender.api.referral.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Month breakdown. The totals are non-null and default to zero, so a missing key reads as zero,
 * not null. The lists may be null.
 */
data class ReferralMonthlyReportDetailResponse(

    @c_2("new_active_referral")
    val newActiveReferral: List<NewActiveReferralItem>? = null,

    @c_2("referrals")
    val referrals: List<ReferralsItem>? = null,

    @c_2("total_tiered_referral_bonus")
    val totalTieredReferralBonus: Long = 0L,

    @c_2("effective_period")
    val effectivePeriod: String? = null,

    @c_2("total_referral_bonus")
    val totalReferralBonus: Long = 0L,

    @c_2("total_new_active_referral")
    val totalNewActiveReferral: Int = 0
)
