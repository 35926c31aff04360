/*
 * Summarises the referral programme: this month's and all-time referral bonuses, tiered bonuses
 * and active referral counts, plus this month's active missions.
 */
package com.evvetra.lender.api.referral.response

import com.google.gson.annotations.SerializedName
/**
 * Every field is nullable; the numeric ones default to zero and the mission list to null, so
 * readers must handle both null and zero.
 */
data class ReferralProgramResponse(

    @SerializedName("this_month_tiered_referral_bonus")
    val thisMonthTieredReferralBonus: Long? = 0L,

    @SerializedName("this_month_referral_bonus")
    val thisMonthReferralBonus: Long? = 0L,

    @SerializedName("this_month_active_referral")
    val thisMonthActiveReferral: Int? = 0,

    @SerializedName("total_tiered_referral_bonus")
    val totalTieredReferralBonus: Long? = 0L,

    @SerializedName("total_active_referral")
    val totalActiveReferral: Int? = 0,

    @SerializedName("total_referral_bonus")
    val totalReferralBonus: Long? = 0L,

    @SerializedName("this_month_active_mission")
    val thisMonthActiveMission: List<ThisMonthActiveMission>? = null,

    @SerializedName("this_month_active_tiered_referral_bonus")
    val thisMonthActiveTieredReferralBonus: Long? = 0L
)
