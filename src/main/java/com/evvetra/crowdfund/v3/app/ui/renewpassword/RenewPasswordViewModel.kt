/*
 * Connects RenewPasswordUseCase to the screen. At construction it registers the use case and hands
 * it five callbacks. renewPassword switches loading on, passes the three inputs to the use case
 * and runs it. Each callback switches loading off and posts a one-shot SingleUseHolder to its own
 * LiveData, which the activity observes through the getters. postValue lets callbacks arrive on
 * any thread, and values are delivered on the main thread; if several are posted before it runs,
 * only the last reaches observers.
 */
package com.evvetra.crowdfund.v3.app.ui.renewpassword

import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import usecase.RenewPasswordUseCase

class RenewPasswordViewModel(
    private val useCase: RenewPasswordUseCase,
) : BaseViewModel() {
    private val passwordError = MutableLiveData<SingleUseHolder<String>>()
    private val newPasswordError = MutableLiveData<SingleUseHolder<String>>()
    private val confirmPasswordError = MutableLiveData<SingleUseHolder<String>>()
    private val tokenError = MutableLiveData<SingleUseHolder<String>>()
    private val renewSuccessEvent = MutableLiveData<SingleUseHolder<Any>>()

    init {
        registerUseCase(useCase)
        // The callbacks are passed by position, so their order must follow UseCaseCallbacks'
        // parameter order. Four of them take a String, so swapping two would still compile but
        // route error texts to the wrong LiveData.
        useCase.setCallbacks(
            RenewPasswordUseCase.UseCaseCallbacks(
                ::postNewPasswordError,
                ::postConfirmPasswordError,
                ::postTokenError,
                ::postPasswordError,
                ::postSuccess
            )
        )
    }

    private fun postTokenError(tokenErrorText: String) {
        setLoading(false)
        tokenError.postValue(SingleUseHolder(tokenErrorText))
    }

    private fun postPasswordError(passwordErrorText: String) {
        setLoading(false)
        passwordError.postValue(SingleUseHolder(passwordErrorText))
    }

    private fun postSuccess() {
        setLoading(false)
        // The success payload carries no data; a fresh Any() wraps each success so the activity's
        // take() check fires once per result.
        renewSuccessEvent.postValue(SingleUseHolder(Any()))
    }

    /**
     * Returns the mutable LiveData itself rather than a read-only LiveData view.
     */
    fun getNewPasswordError(): MutableLiveData<SingleUseHolder<String>> = newPasswordError

    fun getConfirmPasswordError(): MutableLiveData<SingleUseHolder<String>> = confirmPasswordError

    fun getPasswordError(): MutableLiveData<SingleUseHolder<String>> = passwordError

    fun getTokenError(): MutableLiveData<SingleUseHolder<String>> = tokenError

    fun getRenewSuccessEvent(): MutableLiveData<SingleUseHolder<Any>> = renewSuccessEvent
    // New password error posted to the UI
    private fun postNewPasswordError(newPasswordErrorText: String) {
        setLoading(false)
        newPasswordError.postValue(SingleUseHolder(newPasswordErrorText))
    }

    // Confirm password error posted to the UI
    private fun postConfirmPasswordError(confirmPasswordErrorText: String) {
        setLoading(false)
        confirmPasswordError.postValue(SingleUseHolder(confirmPasswordErrorText))
    }

    fun renewPassword(
        newPassword: String?,
        confirmPassword: String?,
        token: String?
    ) {
        // Loading is switched on first so whichever callback answers switches it back off. The
        // three setters run before execute so the use case holds this call's values, nulls
        // included, when it runs.
        setLoading(true)
        useCase.setNewPassword(newPassword)
        useCase.setConfirmPassword(confirmPassword)
        useCase.setToken(token)
        useCase.execute()
    }
}
