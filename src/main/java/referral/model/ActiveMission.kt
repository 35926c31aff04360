/*
 * Holds a mission's rewards list, which may itself be null.
 */
package referral.model

data class ActiveMission(val rewards: List<RewardsData>?)
