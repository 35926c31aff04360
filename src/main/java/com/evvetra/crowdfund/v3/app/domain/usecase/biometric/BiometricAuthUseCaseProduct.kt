/*
 * Registers the device for biometric login: register() gets a BiometricUser from the user
 * repository for the stored user id, saves a marked copy through BiometricUseCaseProduct and
 * reports the result through the callbacks. The inherited isDisposed flag is true from subscribe
 * until the request ends, so overlapping calls are dropped. An "already exist" biometric error
 * resets the stored device id and asks the caller to retry.
 */
package com.evvetra.crowdfund.v3.app.domain.usecase.biometric

import android.annotation.SuppressLint
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.BiometricUtils
import com.evvetra.crowdfund.v3.app.domain.entity.BiometricUser
import com.evvetra.crowdfund.v3.app.domain.exception.EvvetraApiException
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import contract.SchedulerProvider
import app.util5.addTo
import app.platform.CrashlyticsLogger
import app.storage.SessionStorage
import javax.inject.Inject

class BiometricAuthUseCaseProduct @SuppressLint("CheckResult")
@Inject constructor(
        iBaseUseCase: UseCase,
        private val schedulers: SchedulerProvider,
        private val crashlytics: CrashlyticsLogger,
        private val userRepository: UserRepository,
        private val saveBiometricUseCase: BiometricUseCaseProduct,
        private val preferenceRepository: SessionStorage
) : BaseUseCase(iBaseUseCase) {
    data class Output(
            val success: (BiometricUser) -> Unit,
            val reExecute: () -> Unit
    )

    /**
     * Null until setCallbacks runs; every invoke is null-safe, so results arriving earlier are
     * silently dropped.
     */
    private var callbacks: Output? = null

    private fun saveBiometricUser(v: BiometricUser) {
        // A missing profile email becomes an empty string; the save still goes ahead.
        val email = MyApplication.getInstance().buildUserProfile().email ?: ""

        // The save passes through the other use case's own guard, so it is dropped if that use
        // case already has a save running.
        BiometricUseCaseProduct.Input(
                v.copy(
                        email = email,
                        isFingerprint = true,
                        isPopUpFingerprint = false
                )
        ).let { input -> saveBiometricUseCase.save(input) }
    }

    private fun registerBiometric() {
        // Saving runs in doOnSuccess, ahead of observeOn, so it starts on the upstream thread
        // before the success callback reaches the main thread.
        val disposable = userRepository.requestPasswordReset(preferenceRepository.userId)
            .doFinally {
                isDisposed = false
            }
            .doOnSubscribe {
                isDisposed = true
            }
            .doOnSuccess { saveBiometricUser(it) }
            .observeOn(schedulers.mainThread)
            .subscribe(
                { callbacks?.success?.invoke(it) },
                { err ->
                    if (err is EvvetraApiException && err.errors?.get("biometric")?.get(0).equals("Biometric already exist", true)) {
                        // DEVICE_ID is removed before ensureDeviceId runs, and only after both
                        // does the caller get reExecute.
                        MyApplication.getEvvetraPreference().remove("DEVICE_ID")
                        BiometricUtils.ensureDeviceId()

                        callbacks?.reExecute?.invoke()
                    } else {
                        handleError(err)
                        crashlytics.log("class: BiometricRegisterUseCase")
                    }
                }
            )
        disposable.addTo(this)
    }

    fun setCallbacks(callbacks: Output) {
        this.callbacks = callbacks
    }

    fun runIfPermitted(allow: () -> Unit) {
        // A second register() while a request is in flight does nothing; it is not queued.
        if (!isDisposed) {
            allow()
        }
    }

    fun register() {
        runIfPermitted { registerBiometric() }
    }
}
