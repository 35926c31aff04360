/*
 * Records one month's referral bonus, keyed by its effective period date.
 */
package referral.model

import java.util.Date

data class ReferralMonthlyReport(
    val effectivePeriod: Date?,
    val monthBonus: Double?,
)
