/*
 * Serves onboarding and investment mission data from the mission API. It mixes one coroutine flow
 * with three Rx Singles, so callers collect the flow and subscribe to the others.
 */
package com.evvetra.lender.domain.repository

import api.MissionApi
import app.company.MissionListItem
import app.coroutines.DispatcherProvider
import com.evvetra.lender.domain.entity.enums.MissionInvestmentStatus
import com.evvetra.lender.domain.entity.mission.OnboardingMission
import contract.SchedulerProvider
import investment.MissionInvestment
import io.reactivex.Single
import mission.MissionsInfo
import kotlinx.coroutines.flow.flowOn

/**
 * The class-level suppression covers the three casts below. Each checks only that the result is a
 * Single, not the type of its payload.
 */
@Suppress("UNCHECKED_CAST")
class OnboardingMissionRepository(
    private val missionApi: MissionApi,
    private val rxSchedulers: SchedulerProvider,
    private val dispatchers: DispatcherProvider
){
    /**
     * This is the only flow in the class and runs upstream on mainDispatcher; the other calls are
     * Rx sources on io.
     */
    fun observeOnboardingMission(mission: OnboardingMission) =
        missionApi
            .getOnboardingMissionStatus(mission)
            .flowOn(dispatchers.mainDispatcher)

    /**
     * The status, page and size go to the API unchanged and are not bounds-checked here, so a zero
     * size or a negative page reaches the server as given.
     */
    fun getMissionInvestments(
        status: MissionInvestmentStatus,
        page: Int,
        size: Int
    ) =
        (missionApi
            .getInvestmentMissionProgress(status,page,size) as Single<List<MissionInvestment>>)
            .subscribeOn(rxSchedulers.io)

    fun getOnboardingMissions(lang: String) =
        (missionApi
            .getMissionDetail(lang) as Single<MissionsInfo>)
            .subscribeOn(rxSchedulers.io)

    fun getMissionProgress(page: Int, size: Int) = (missionApi
        .getMissionList(page, size) as Single<List<MissionListItem>>)
        .subscribeOn(rxSchedulers.io)
}
