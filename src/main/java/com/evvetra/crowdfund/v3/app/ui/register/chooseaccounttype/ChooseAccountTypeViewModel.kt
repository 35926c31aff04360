/*
 * Holds the observable state of the account-type step: a Google client id result, two separate
 * enabled flags (one LiveData, one StateFlow) and a loading switch passed on to BaseViewModel.
 */
package com.evvetra.crowdfund.v3.app.ui.register.chooseaccounttype

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import app.ui2.SingleUseHolder
import app.ui2.BaseViewModel

import provider.factory.GetGoogleClientIdUseCase

class ChooseAccountTypeViewModel(
    private val getGoogleClientIdUseCase: GetGoogleClientIdUseCase
) : BaseViewModel() {

    val clientIdResult: MutableLiveData<SingleUseHolder<String>> = MutableLiveData()
    val buttonEnabled: MutableLiveData<Boolean> = MutableLiveData()

    private val mutableEnabled = MutableStateFlow(false)
    val enabled: StateFlow<Boolean> get() = mutableEnabled

    /**
     * Runs the use case on the caller's thread. postValue then delivers the wrapped id on the main
     * thread, so after rapid calls observers may see only the last id.
     */
    fun requestGoogleClientId() {
        clientIdResult.postValue(SingleUseHolder(getGoogleClientIdUseCase.invoke()))
    }

    fun setButtonEnabled(value: Boolean) {
        buttonEnabled.postValue(value)
    }

    fun setEnabled(value: Boolean) {
        mutableEnabled.value = value
    }

    fun showLoading(value: Boolean) {
        setLoading(value)
    }
}
