/*
 * Describes one referred friend: id, name, register and expiry dates, bonus.
 */
package referral.model

import java.util.Date

data class ReferralFriend(
    val id: String?,
    val name: String?,
    val registerDate: Date?,
    val expiredDate: Date?,
    val bonusAmount: Double?,
)
