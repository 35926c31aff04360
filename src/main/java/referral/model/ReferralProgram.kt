package referral.model

import com.evvetra.lender.domain.entity.referral.enums.RewardsStatus

data class ReferralProgram(
    val thisMonthReferralSummary: ReferralSummary,
    val totalReferralSummary: ReferralSummary,
    val activeMission: ActiveMission?,
) {
    // Friends required by the mission in progress, minus this month's active referrals
    val remainingReferrals: Int
        get() = (activeMission?.rewards?.filter { it.rewardsStatus == RewardsStatus.ON_PROGRESS }?.firstOrNull()?.requiredTotalFriend
            ?.toInt() ?: 0) - (thisMonthReferralSummary.activeReferral ?: 0)
}
