/*
 * Serves the home screen two actions: it reports an automatic-notification click, and it checks
 * for a recommended app version, whose SystemInfo result is posted to systemInfoLiveData.
 */
package com.evvetra.lender.ui.home

import androidx.lifecycle.MutableLiveData
import app.notif.AutomaticNotifUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import app.version2.CheckNewVersionRecommendUseCase
import com.evvetra.crowdfund.v3.app.domain.entity.version.SystemInfo

class HomeViewModel(
    private val checkNewVersionRecommendUseCase: CheckNewVersionRecommendUseCase,
    private val getAutomaticNotifClickUseCase: AutomaticNotifUseCase
) : BaseViewModel() {

    init {
        // Only the notification use case is registered; the version checker is not.
        registerUseCase(getAutomaticNotifClickUseCase)
    }

    fun onAutomaticNotifClick(campaignNotifUUID: String, userUUID: String) {
        // The result callback is empty, so nothing from this request reaches the UI.
        getAutomaticNotifClickUseCase.requestNotif(AutomaticNotifUseCase.Input(campaignNotifUUID,
            userUUID)
        ) {

        }
    }

    fun checkNewVersion() {
        // Sets the callback, starts the check, then clears the callback with null.
        checkNewVersionRecommendUseCase.setCallbacks(CheckNewVersionRecommendUseCase.Output({
            onSystemInfoReceived(it)
        }))
        checkNewVersionRecommendUseCase.checkForUpdate()
        checkNewVersionRecommendUseCase.setCallbacks(null)
    }

    private fun onSystemInfoReceived(systemInfo: SystemInfo) {
        systemInfoLiveData.postValue(SingleUseHolder(systemInfo))
    }

    val systemInfoLiveData: MutableLiveData<SingleUseHolder<SystemInfo?>?> =
        MutableLiveData<SingleUseHolder<SystemInfo?>?>()
}
