/*
 * Calls the mission API service and maps its responses into domain mission objects, each wrapped
 * in a Single. The list call turns each entry into either a promo or an investment mission
 * depending on its type string. The progress call builds investment missions from the first reward
 * of each entry. Missing text fields become empty strings and missing flags become false, while
 * percentage progress is scaled to a fraction. A null data field in a response yields a null list
 * rather than an empty one.
 */
package app.mission2

import io.reactivex.Single
import app.util4.parseDate as toDate
import app.company.MissionListItem
import investment.MissionInvestment
import investment.MissionReward
import investment.MissionRule
import mission.MissionsInfo
import api.MissionApi
import com.evvetra.lender.api.mission.MissionApiService
import com.evvetra.lender.api.mission.request.OnboardingMissionRequest
import com.evvetra.lender.domain.entity.enums.MissionInvestmentStatus
import com.evvetra.lender.domain.entity.mission.OnboardingMission

class MissionRepositoryImpl(
    private val missionApiService: MissionApiService
) : MissionApi {

    /**
     * An entry whose type is neither "PROMO" nor "MISSION" throws inside map, so the Single fails
     * with RuntimeException and none of that page's items are emitted. Promo ids pass through
     * toInt, whereas investment missions keep item.id as given.
     */
    override fun getMissionList(page: Int, size: Int): Single<List<MissionListItem>?> =
        missionApiService
            .getPromoAndMissionInvestment(page, size)
            .map { response ->
                response.data?.map { item ->
                    when (item.type) {
                        "PROMO" -> MissionListItem.MissionItem(
                            MissionListItem.PromoMission(
                                item.id.toInt(),
                                item.name ?: "",
                                rewardText = item.rewardText ?: "",
                                imageUrl = item.cover ?: "",
                                endDate = item.endDate?.toDate(),
                                isTaken = item.isTaken ?: false,
                                isExternalPartner = item.isPromoExternal ?: false,
                                partnerId = item.promoGeneratedCode
                            )
                        )

                        "MISSION" -> {
                            // Only the first rule of each type counts. When a rule is missing, its
                            // MissionRule gets empty target and achieved strings.
                            val countRule = item.rule?.firstOrNull { it.type == "TOTAL_COUNT_INVESTMENT" }
                            val sumRule = item.rule?.firstOrNull { it.type == "TOTAL_SUM_INVESTMENT" }
                            // The sixth argument is empty here, whereas
                            // getInvestmentMissionProgress fills it with the requested status
                            // name. A progress of 45 becomes 0.45, and a null progress becomes 0.
                            MissionListItem.InvestmentItem(
                                MissionInvestment(
                                    item.id,
                                    item.name ?: "",
                                    item.termAndCondition ?: "",
                                    item.startDate?.toDate(),
                                    item.endDate?.toDate(),
                                    "",
                                    // progress arrives as a percentage
                                    (item.progress ?: 0f) / 100f,
                                    MissionReward(
                                        Pair(item.rewardType?.name ?: "", item.rewardType?.value ?: ""),
                                        item.rewardAmount ?: "",
                                        item.rewardText ?: "",
                                        MissionRule(countRule?.target ?: "", countRule?.achieved ?: ""),
                                        MissionRule(sumRule?.target ?: "", sumRule?.achieved ?: "")
                                    ),
                                    item.cover ?: ""
                                )
                            )
                        }

                        else -> throw RuntimeException("unsupported type")
                    }
                }
            }

    override fun getMissionDetail(lang: String): Single<MissionsInfo?> =
        missionApiService
            .getMission(lang)
            .map { response -> response.data?.toDomain() }

    /**
     * Only the first reward of each mission is read, and the reward type, value, text and rules
     * all come from it. A mission without rewards therefore gets empty strings throughout its
     * MissionReward.
     */
    override fun getInvestmentMissionProgress(
        status: MissionInvestmentStatus,
        page: Int,
        size: Int
    ): Single<List<MissionInvestment>?> =
        missionApiService
            .getMissionInvestment(status, page, size)
            .map { response ->
                response.data?.mission?.map { investment ->
                    val reward = investment.reward?.firstOrNull()
                    // Rules are looked up inside the reward here, not on the mission entry as
                    // getMissionList does.
                    val sumRule = reward?.rule?.firstOrNull { it.type == "TOTAL_SUM_INVESTMENT" }
                    val countRule = reward?.rule?.firstOrNull { it.type == "TOTAL_COUNT_INVESTMENT" }
                    // The count rule is passed before the sum rule, the same order getMissionList
                    // uses, so both calls fill MissionReward consistently.
                    MissionInvestment(
                        investment.id,
                        investment.name ?: "",
                        investment.termAndCondition ?: "",
                        investment.startDate?.toDate(),
                        investment.endDate?.toDate(),
                        status.name,
                        // progress arrives as a percentage
                        (investment.progress ?: 0f) / 100f,
                        MissionReward(
                            Pair(reward?.type?.name ?: "", reward?.type?.value ?: ""),
                            reward?.value ?: "",
                            reward?.rewardText ?: "",
                            MissionRule(countRule?.target ?: "", countRule?.achieved ?: ""),
                            MissionRule(sumRule?.target ?: "", sumRule?.achieved ?: "")
                        ),
                        investment.cover ?: ""
                    )
                }
            }

    /**
     * Wraps the mission's value in an OnboardingMissionRequest and returns the service's result
     * unchanged.
     */
    override fun getOnboardingMissionStatus(mission: OnboardingMission) =
        missionApiService.checkPointMission(OnboardingMissionRequest(mission.value))

    companion object
}
