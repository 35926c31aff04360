/*
 * Groups a paginated list of referral bonuses with their nullable total.
 */
package referral.model

import app.identity.PaginationList

data class ReferralFriendDetail(
    val referralBonuses: PaginationList?,
    val totalReferralBonus: Double?,
)
