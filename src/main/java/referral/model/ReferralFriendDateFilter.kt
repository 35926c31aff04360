/*
 * Filter values for friends: a name and an optional date range.
 */
package referral.model

import java.util.Date

data class ReferralFriendDateFilter(
    val name: String?,
    val startDate: Date?,
    val endDate: Date?,
)
