/*
 * Registers the profile use case with the base view model and exposes biometricState, which the
 * fingerprint screen observes to start enrollment.
 */
package com.evvetra.crowdfund.v2.ui.user.register.fingerprint

import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import app.auth.GetProfileUseCase

class RegisterFingerprintViewModel(private val getProfileUseCase: GetProfileUseCase) : BaseViewModel() {
    init {
        registerUseCase(getProfileUseCase)
    }

    val biometricState = MutableLiveData<SingleUseHolder<*>>()
}
