/*
 * Sends the given email to the repository's deleteBiometricUser, allowing at most one request in
 * flight per instance. The inherited isDisposed flag is set when the stream subscribes and cleared
 * after it terminates, so execute calls made in between are silently ignored. Success is ignored,
 * and errors are passed to handleError and logged.
 */
package com.evvetra.crowdfund.v3.app.domain.usecase.biometric

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.repository.BiometricUserRepository
import app.platform.CrashlyticsLogger
import app.util5.addDisposable
import contract.SchedulerProvider

class DeactivateAllBiometricUseCase(
    iBaseUseCase: UseCase,
    private val crashlytic: CrashlyticsLogger,
    private val schedulers: SchedulerProvider,
    private val biometricStorageRepository: BiometricUserRepository) :
    BaseUseCase(iBaseUseCase) {

    data class Input(
        val excludedEmail: String
    )

    fun allowIfNotDisposed(allow: () -> Unit) {
        if (!isDisposed) {
            allow()
        }
    }

    /**
     * Returns Unit whether or not the call ran, so a caller cannot tell a dropped call from a
     * started one.
     */
    fun execute(input: Input) = allowIfNotDisposed {
        deactivateAll(input)
    }

    private fun deactivateAll(input: Input) {
        // The excludedEmail value is passed unchanged as the repository call's only argument.
        val disposable = biometricStorageRepository.deleteBiometricUser(input.excludedEmail)
            .doAfterTerminate { isDisposed = false }
            .doOnSubscribe { isDisposed = true }
            .subscribeOn(schedulers.mainThread)
            .subscribe(
                {},
                {
                    handleError(it)
                    crashlytic.log("class: DeactivateAllBiometricUseCase")
                })
        disposable.addDisposable(this)
    }
}
