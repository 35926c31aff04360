/*
 * Holds the download screen state in a MutableStateFlow and exposes it read-only. Each update
 * copies the current value and replaces one field, so callers may set the description, progress
 * and phase independently and in any order.
 */
package com.evvetra.crowdfund.v3.app.ui.downloadfeature

import app.ui2.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class DownloadFeatureViewModel : BaseViewModel() {
    private val mutableState =
        MutableStateFlow(DownloadFeatureState(progress = 0f, message = ""))
    val state = mutableState.asStateFlow()

    fun updateDescription(description: String) {
        mutableState.value = mutableState.value.copy(
            message = description
        )
    }

    fun updateProgress(progress: Float) {
        mutableState.value = mutableState.value.copy(
            progress = progress
        )
    }

    fun updateState(state: DownloadFeatureState.State) {
        if(mutableState.value.state == state) return
        mutableState.value = mutableState.value.copy(
            state = state
        )
    }
}
