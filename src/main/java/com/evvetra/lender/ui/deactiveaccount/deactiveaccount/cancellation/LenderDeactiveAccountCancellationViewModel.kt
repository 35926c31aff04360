/*
 * Runs the deactivation cancellation request through the injected use case, setting the base
 * loading state around it and exposing the boolean outcome as cancelResult for the fragment to
 * observe.
 */
package com.evvetra.lender.ui.deactiveaccount.deactiveaccount.cancellation

import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.account.deactivate.DeleteAccountUseCase

class LenderDeactiveAccountCancellationViewModel(
    private val cancelDeactiveAccountUseCase: DeleteAccountUseCase
) : BaseViewModel() {

    private val _cancelResult: MutableLiveData<Boolean> = MutableLiveData()
    val cancelResult: MutableLiveData<Boolean>
        get() = _cancelResult

    init {
        registerUseCase(cancelDeactiveAccountUseCase)
    }

    fun cancelDeactiveAccount() {
        setLoading(true)
        cancelDeactiveAccountUseCase.deleteAccount(::onCancelResult)
    }

    private fun onCancelResult(result: Boolean) {
        setLoading(false)
        // postValue may be called from any thread, so the result reaches observers whatever thread
        // the callback runs on.
        _cancelResult.postValue(result)
    }
}
