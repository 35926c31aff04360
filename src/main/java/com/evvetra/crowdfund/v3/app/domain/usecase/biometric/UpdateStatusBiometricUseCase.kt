/*
 * Toggles a stored biometric user's active status on the server and mirrors the outcome locally.
 * The session user id, the biometric token and the negated isActive go to updateUserSettings, and
 * the returned value becomes the new isActive. After a local fetch that may clear
 * isPopUpFingerprint, the entity is saved through the save use case. Callers learn the result only
 * through the Output callbacks, on the main thread, and two known 422 messages count as success
 * after a local repair.
 */
package com.evvetra.crowdfund.v3.app.domain.usecase.biometric

import app.storage.SessionStorage
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.BiometricUser
import com.evvetra.crowdfund.v3.app.domain.exception.EvvetraApiException
import com.evvetra.crowdfund.v3.app.domain.repository.BiometricUserRepository
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import app.platform.CrashlyticsLogger
import app.util5.addDisposable
import contract.SchedulerProvider

class UpdateStatusBiometricUseCase(
    baseUseCase: UseCase,
    private val schedulers: SchedulerProvider,
    private val crashlytics: CrashlyticsLogger,
    private val userRepository: UserRepository,
    private val biometricStorageRepository: BiometricUserRepository,
    private val saveBiometricUseCase: BiometricUseCaseProduct,
    private val deleteBiometricUseCase: BiometricAuthenticator,
    private val preferenceRepository: SessionStorage
) : BaseUseCase(baseUseCase) {

    data class Input(
        val biometricUser: BiometricUser
    )

    data class Output(
        val error: () -> Unit,
        val success: () -> Unit
    )

    /**
     * Stays null until setCallbacks is called, and while it is null every outcome is still
     * processed but no one is notified.
     */
    private var output: Output? = null

    fun execute(input: Input) = runIfAllowed {
        updateStatus(input)
    }

    private fun runIfAllowed(allow: () -> Unit) {
        executeAllowed { allow() }
    }

    fun setCallbacks(callbacks: Output?) {
        output = callbacks
    }

    private fun updateStatus(input: Input) {
        val token = preferenceRepository.getUserId()
        // Requests the opposite of the current status, so a user with isActive true is sent false.
        val disposable = userRepository.updateUserSettings(
            token,
            input.biometricUser.token,
            !input.biometricUser.isActive
        )
            .doOnSubscribe { isDisposed = true }
            .doAfterTerminate { isDisposed = false }
            .flatMap {
                // This overwrites the caller's own BiometricUser object in place, and the later
                // steps save that same mutated object.
                input.biometricUser.isActive = it

                biometricStorageRepository.fetchBiometricUser(input.biometricUser.email)
                    .doOnSuccess { biometricUser ->
                        if (biometricUser == true) {
                            input.biometricUser.isPopUpFingerprint = false
                        }

                        // Because this runs inside doOnSuccess, saving happens before success is
                        // reported, and a failed fetch goes to the error branch instead.
                        saveBiometricUseCase.save(BiometricUseCaseProduct.Input(input.biometricUser))
                    }
            }.observeOn(schedulers.mainThread)
            .subscribe(
                {
                    output?.success?.invoke()
                },
                { error ->
                    // A 422 with a known "biometric" error is resolved locally; anything else is reported
                    val errorList = if (error is EvvetraApiException && error.code == 422) {
                        error.errors?.get("biometric") as List<String>?
                    } else {
                        null
                    }
                    when {
                        // Hands the email to BiometricAuthenticator and reports success at once,
                        // without waiting for that call.
                        errorList != null && errorList.contains("Biometric did not exist") -> {
                            deleteBiometricUseCase.execute(
                                BiometricAuthenticator.Input(
                                    input.biometricUser.email
                                )
                            )
                            output?.success?.invoke()
                        }
                        errorList != null && errorList.contains("Same status with the input") -> {
                            // The server already has the requested status, so the local flag is
                            // flipped to match: a stored true becomes false, as the request asked.
                            input.biometricUser.isActive = !input.biometricUser.isActive
                            saveBiometricUseCase.save(BiometricUseCaseProduct.Input(input.biometricUser))
                            output?.success?.invoke()
                        }
                        else -> {
                            // Any other failure, including a 422 without these messages, reaches
                            // the error callback.
                            handleError(error)
                            crashlytics.log("class: BiometricUpdateStatusUseCase")
                            output?.error?.invoke()
                        }
                    }
                })
        disposable.addDisposable(this)
    }
}
