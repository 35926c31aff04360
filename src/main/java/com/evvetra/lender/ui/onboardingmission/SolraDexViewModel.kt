/*
 * Fetches missions through the use case and publishes each result once. loadMissions raises the
 * loading state, and the use case's Output callback lowers it and posts the MissionsInfo in a
 * SingleUseHolder.
 */
package com.evvetra.lender.ui.onboardingmission

import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.lender.domain.usecase.mission.FetchMissionUseCase
import mission.MissionsInfo

class SolraDexViewModel(private val useCase: FetchMissionUseCase) : BaseViewModel() {

    private val missionLiveData = MutableLiveData<SingleUseHolder<MissionsInfo>>()

    init {
        registerUseCase(useCase)
    }

    fun getMissionLiveData(): MutableLiveData<SingleUseHolder<MissionsInfo>> = missionLiveData

    fun loadMissions() {
        setLoading(true)
        useCase.execute(FetchMissionUseCase.Output { handleResult(it) })
    }

    private fun handleResult(missions: MissionsInfo) {
        setLoading(false)
        // Setting value directly, not through postValue, requires this callback to run on the main
        // thread.
        missionLiveData.value = SingleUseHolder(missions)
    }
}
