/*
 * One reward tier: friends required and benefit as text, with nullable status.
 */
package referral.model

import com.evvetra.lender.domain.entity.referral.enums.RewardsStatus

data class RewardsData(
    val requiredTotalFriend: String?,
    val benefitAmount: String?,
    val rewardsStatus: RewardsStatus?,
)
