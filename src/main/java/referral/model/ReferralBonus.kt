/*
 * Records one bonus by date and amount, each possibly null.
 */
package referral.model

import java.util.Date

data class ReferralBonus(
    val bonusDate: Date?,
    val bonusAmount: Double?,
)
