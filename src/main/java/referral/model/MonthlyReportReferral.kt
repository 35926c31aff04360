/*
 * Pairs a referred person's name with a bonus, both nullable.
 */
package referral.model

data class MonthlyReportReferral(
    val fullName: String?,
    val referralBonus: Double?,
)
