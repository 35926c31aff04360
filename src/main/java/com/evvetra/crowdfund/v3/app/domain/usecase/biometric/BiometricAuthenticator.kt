/*
 * Asks the biometric repository to mark the given email as a multiple user, with at most one
 * request in flight per instance. The inherited isDisposed flag serves as a busy flag: it is set
 * on subscription and cleared after the stream ends, so any execute call in between is dropped.
 * Failures go to handleError and a crash log line.
 */
package com.evvetra.crowdfund.v3.app.domain.usecase.biometric

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.repository.BiometricUserRepository
import app.platform.CrashlyticsLogger
import app.util5.addDisposable
import contract.SchedulerProvider

class BiometricAuthenticator(
    iBaseUseCase: UseCase,
    private val crashlytic: CrashlyticsLogger,
    private val schedulers: SchedulerProvider,
    private val biometricStorageRepository: BiometricUserRepository) :
    BaseUseCase(iBaseUseCase) {

    data class Input(
        val email: String
    )

    /**
     * Runs the block only while no request from this instance is in flight, and otherwise does
     * nothing.
     */
    fun allowIfNotDisposed(allow: () -> Unit) {
        if (!isDisposed) {
            allow()
        }
    }

    fun execute(input: Input) = allowIfNotDisposed {
        markMultipleUser(input)
    }

    private fun markMultipleUser(input: Input) {
        val disposable = biometricStorageRepository.markMultipleUser(input.email)
            .doAfterTerminate { isDisposed = false }
            .doOnSubscribe { isDisposed = true }
            .subscribeOn(schedulers.mainThread)
            .subscribe(
                {},
                {
                    handleError(it)
                    crashlytic.log("class: DeleteBiometricUseCase")
                })
        disposable.addDisposable(this)
    }
}
