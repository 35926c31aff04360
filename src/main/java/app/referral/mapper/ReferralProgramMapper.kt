/*
 * Builds the referral program summaries for this month and overall, plus the rewards of the first
 * active mission.
 */
package app.referral.mapper

import com.evvetra.lender.api.referral.response.ReferralProgramResponse
import com.evvetra.lender.domain.entity.referral.enums.RewardsStatus
import referral.model.ActiveMission
import referral.model.ReferralProgram
import referral.model.ReferralSummary
import referral.model.RewardsData

fun ReferralProgramResponse.toProgram(): ReferralProgram {
	return ReferralProgram(
		thisMonthReferralSummary = ReferralSummary(
			referralBonus = thisMonthReferralBonus?.toDouble(),
			tieredReferralBonus = thisMonthTieredReferralBonus?.toDouble(),
			totalReferralBonus = (thisMonthReferralBonus ?: 0L).toDouble() + (thisMonthTieredReferralBonus ?: 0L).toDouble(),
			activeReferral = thisMonthActiveReferral,
			tieredActiveReferralBonus = thisMonthActiveTieredReferralBonus?.toDouble() ?: 0.0
		),
		totalReferralSummary = ReferralSummary(
			referralBonus = totalReferralBonus?.toDouble(),
			tieredReferralBonus = totalTieredReferralBonus?.toDouble(),
			totalReferralBonus = (totalReferralBonus ?: 0L).toDouble() + (totalTieredReferralBonus ?: 0L).toDouble(),
			activeReferral = totalActiveReferral,
		),
		activeMission = ActiveMission(
			rewards = thisMonthActiveMission?.firstOrNull()?.rewards?.map {
				RewardsData(
					requiredTotalFriend = it?.rules?.firstOrNull()?.ruleValue,
					benefitAmount = it?.rewardValue,
					rewardsStatus = try {
						RewardsStatus.valueOf(it?.rewardStatus?.uppercase() ?: "")
					} catch (e: Exception) {
						RewardsStatus.OTHER
					}
				)
			}
		)
	)
}
