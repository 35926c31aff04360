/*
 * Keeps the number picked on the developer screen, publishes whether it is above zero for the
 * change button, and hands it to DevCloudUrlSetter when saved.
 */
package com.evvetra.crowdfund.v3.app.ui.settingbasedev

import androidx.lifecycle.MutableLiveData
import app.config.url.DevCloudUrlSetter
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder

class SettingDevViewModel(private val setDevNumberUseCase: DevCloudUrlSetter) :
    BaseViewModel() {

    private var selectedNumber = 0
    val hasSelectionState: MutableLiveData<SingleUseHolder<Boolean>> = MutableLiveData()

    private fun updateHasSelection() {
        // Zero counts as no selection, so only values of 1 and above enable saving.
        if (selectedNumber > 0) {
            hasSelectionState.value = SingleUseHolder(true)
        } else {
            hasSelectionState.value = SingleUseHolder(false)
        }
    }

    fun saveNumber() {
        setDevNumberUseCase.applyDevCloudServer(selectedNumber)
    }

    fun setSelectedNumber(number: Int) {
        selectedNumber = number
        updateHasSelection()
    }
}
