/*
 * Saves a BiometricUser through BiometricUserRepository, ignoring success and passing any failure
 * to handleError with a log line. The inherited isDisposed flag is true from subscribe until the
 * save finishes, and save() is skipped while it is true.
 */
package com.evvetra.crowdfund.v3.app.domain.usecase.biometric

import android.annotation.SuppressLint
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.BiometricUser
import com.evvetra.crowdfund.v3.app.domain.repository.BiometricUserRepository
import contract.SchedulerProvider
import app.util5.addTo
import app.platform.CrashlyticsLogger
import javax.inject.Inject

class BiometricUseCaseProduct @SuppressLint("CheckResult")
@Inject constructor(
        iBaseUseCase: UseCase,
        private val crashlytic: CrashlyticsLogger,
        private val schedulers: SchedulerProvider,
        private val biometricStorageRepository: BiometricUserRepository
): BaseUseCase(iBaseUseCase) {
    data class Input(val biometricUser: BiometricUser)

    private fun saveBiometricUser(v: Input) {
        val disposable = biometricStorageRepository.saveBiometricUser(v.biometricUser)
            .doFinally {
                isDisposed = false
            }
            .doOnSubscribe {
                isDisposed = true
            }
            .observeOn(schedulers.mainThread)
            .subscribe(
                { },
                { err ->
                    handleError(err)
                    // Logged under the label "SaveBiometricUseCase", not this class's name.
                    crashlytic.log("class: SaveBiometricUseCase")
                }
            )
        disposable.addTo(this)
    }

    fun save(v: Input) {
        runIfPermitted { saveBiometricUser(v) }
    }

    fun runIfPermitted(allow: () -> Unit) {
        // A save requested while another is in flight is dropped, so only the first of two rapid
        // saves reaches the repository.
        if (isDisposed) return
        allow()
    }
}
