/*
 * Sums referral bonuses and active referrals; only tieredActiveReferralBonus has a default, 0.0.
 */
package referral.model

data class ReferralSummary(
    val referralBonus: Double?,
    val tieredReferralBonus: Double?,
    val totalReferralBonus: Double?,
    val activeReferral: Int?,
    val tieredActiveReferralBonus: Double = 0.0,
)
