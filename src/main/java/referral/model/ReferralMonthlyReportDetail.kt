/*
 * Details one period: untyped referral lists, new active count and bonus totals, all nullable.
 */
package referral.model

import java.util.Date

data class ReferralMonthlyReportDetail(
    val effectivePeriod: Date?,
    val referrals: List<*>?,
    val totalReferralBonus: Double?,
    val newActiveReferral: List<*>?,
    val totalNewActiveReferral: Int?,
    val totalTieredReferralBonus: Double?,
)
