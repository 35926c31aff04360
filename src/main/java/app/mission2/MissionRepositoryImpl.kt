package app.mission2

import io.reactivex.Single as v_2
import app.date.toDate
import app.entity.investment.PromoAndMissionInvestment
import app.entity.mission.MissionInvestment
import app.entity.mission.MissionReward
import app.entity.mission.MissionRule
import app.entity.mission.Missions
import app.entity.promo.PromoInvestment
import app.mission2.domain.MissionLocalRepository
import com.evvetra.lender.api.mission.MissionApiService
import com.evvetra.lender.api.mission.request.OnboardingMissionRequest
import com.evvetra.lender.domain.entity.enums.MissionInvestmentStatus
import com.evvetra.lender.domain.entity.mission.OnboardingMission

class MissionRepositoryImpl(
    private val missionApiService: MissionApiService
) : MissionLocalRepository {

    /**
     * Items are mapped by type. Any type besides PROMO or MISSION throws, and the whole list fails
     * rather than skipping that item. A PROMO id must be numeric text, or toInt throws.
     */
    override fun getPromoAndMissionInvestments(page: Int, size: Int): v_2<List<PromoAndMissionInvestment>?> =
        missionApiService
            .getPromoAndMissionInvestment(page, size)
            .map { response ->
                response.data?.promoAndMissionInvestments?.map { item ->
                    when (item.type) {
                        "PROMO" -> PromoAndMissionInvestment.PromoItem(
                            PromoInvestment(
                                item.id.toInt(),
                                item.quota,
                                title = item.title,
                                endDate = item.endDate?.toDate(),
                                isClaimed = item.isClaimed ?: false,
                                isActive = item.isActive ?: false
                            )
                        )

                        "MISSION" -> {
                            // Rules are picked by type, not by position, and only the first of
                            // each type counts. A missing rule becomes a MissionRule with empty
                            // strings.
                            val countRule = item.rules?.firstOrNull { it.type == "TOTAL_COUNT_INVESTMENT" }
                            val sumRule = item.rules?.firstOrNull { it.type == "TOTAL_SUM_INVESTMENT" }
                            // Null text fields become empty strings and null progress becomes 0. A
                            // progress of 75 is stored as 0.75. Dates may still be null.
                            PromoAndMissionInvestment.MissionItem(
                                MissionInvestment(
                                    item.id,
                                    item.title ?: "",
                                    item.description ?: "",
                                    item.startDate?.toDate(),
                                    item.endDate?.toDate(),
                                    item.status ?: "",
                                    // progress arrives as a percentage
                                    (item.progress ?: 0f) / 100f,
                                    MissionReward(
                                        Pair(item.rewardType?.key ?: "", item.rewardType?.value ?: ""),
                                        item.rewardName ?: "",
                                        item.rewardDescription ?: "",
                                        MissionRule(countRule?.value ?: "", countRule?.label ?: ""),
                                        MissionRule(sumRule?.value ?: "", sumRule?.label ?: "")
                                    )
                                )
                            )
                        }

                        else -> throw RuntimeException("unsupported type")
                    }
                }
            }

    /**
     * The result is null when the response has no data or no missions.
     */
    override fun getMissions(lang: String): v_2<Missions?> =
        missionApiService
            .getMission(lang)
            .map { response -> response.data?.missions }

    /**
     * Each investment has its mission data built the same way as a MISSION item in
     * getPromoAndMissionInvestments, so keep the two mappings in step.
     */
    override fun getMissionInvestments(
        status: MissionInvestmentStatus,
        page: Int,
        size: Int
    ): v_2<List<MissionInvestment>?> =
        missionApiService
            .getMissionInvestment(status, page, size)
            .map { response ->
                response.data?.missionInvestments?.map { investment ->
                    val reward = investment.rewards?.firstOrNull()
                    // Only the first reward is read and any others are ignored. With no reward at
                    // all, every reward field falls back to an empty string.
                    val sumRule = reward?.rules?.firstOrNull { it.type == "TOTAL_SUM_INVESTMENT" }
                    val countRule = reward?.rules?.firstOrNull { it.type == "TOTAL_COUNT_INVESTMENT" }
                    // The count rule goes before the sum rule, matching the order in the combined
                    // list. A progress of 40 becomes 0.4.
                    MissionInvestment(
                        investment.id,
                        investment.title ?: "",
                        investment.description ?: "",
                        investment.startDate?.toDate(),
                        investment.endDate?.toDate(),
                        investment.status ?: "",
                        // progress arrives as a percentage
                        (investment.progress ?: 0f) / 100f,
                        MissionReward(
                            Pair(reward?.type?.key ?: "", reward?.type?.value ?: ""),
                            reward?.name ?: "",
                            reward?.description ?: "",
                            MissionRule(countRule?.value ?: "", countRule?.label ?: ""),
                            MissionRule(sumRule?.value ?: "", sumRule?.label ?: "")
                        )
                    )
                }
            }

    /**
     * Only the mission's value is sent in the request.
     */
    override fun checkPointMission(mission: OnboardingMission) =
        missionApiService.checkPointMission(OnboardingMissionRequest(mission.value))

    companion object
}
