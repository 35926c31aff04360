/*
 * Carries only a nullable full name for a tiered referral.
 */
package referral.model

data class MonthlyReportTieredReferral(
    val fullName: String?,
)
