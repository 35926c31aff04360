/*
 * Decides what happens when a lender submits identity data, based on whether their contact details
 * changed. checkLenderContactChange asks IsMisaLioLenderContactChangeUseCase and then branches. A
 * changed email leads to requestEmailVerification, a changed contact emits contactUnchangedEvent,
 * and no change goes straight to submitMisaLio. Each outcome is published as a one-shot LiveData
 * event. Every failure path emits the payload-free errorEvent3. Loading is turned on before the
 * contact check and before the submit, and it is cleared in their callbacks.
 */
package com.evvetra.lender.ui.misalio.bottomsheet.submit

import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import app.kyc.IsMisaLioLenderContactChangeUseCase
import app.kyc.SubmitMisaLioDataUseCase
import app.di.factory2.RequestMisaLioEmailVerificationUseCase

class MisaLioSubmitViewModel(
    private val isMisaLioLenderContactChangeUseCase: IsMisaLioLenderContactChangeUseCase,
    private val requestMisaLioEmailVerificationUseCase: RequestMisaLioEmailVerificationUseCase,
    private val submitMisaLioDataUseCase: SubmitMisaLioDataUseCase,
) : BaseViewModel() {
    init {
        registerUseCase(submitMisaLioDataUseCase)
        registerUseCase(isMisaLioLenderContactChangeUseCase)
    }

    val emailSentEvent = MutableLiveData<SingleUseHolder<Any>>()
    val contactUnchangedEvent = MutableLiveData<SingleUseHolder<Any>>()
    val submitSucceededEvent = MutableLiveData<SingleUseHolder<Any>>()
    val emailChangedEvent = MutableLiveData<SingleUseHolder<String>>()
    /**
     * A payload-free failure signal shared by the contact check, the null-email case, email
     * verification and the submit.
     */
    val errorEvent3 = MutableLiveData<SingleUseHolder<Any>>()

    fun checkLenderContactChange() {
        // The success callback clears loading before it branches, so submitMisaLio must set it
        // again.
        setLoading(true)
        isMisaLioLenderContactChangeUseCase.execute(
            IsMisaLioLenderContactChangeUseCase.Output(
                success = { email, isEmailChanged, isContactChanged ->
                    setLoading(false)
                    when {
                        // The order of this when matters: an email change wins over a contact
                        // change. With both flags true, only email verification is requested.
                        isEmailChanged -> {
                            if (email != null) {
                                requestEmailVerification(email)
                            } else {
                                errorEvent3.value = SingleUseHolder(Any())
                                // A changed but null email raises two events: errorEvent3 for the
                                // screen and errorEvent with a fixed message.
                                errorEvent.value = SingleUseHolder("email null")
                            }
                        }
                        isContactChanged -> {
                            // Reached only when isContactChanged is true and isEmailChanged is
                            // false.
                            contactUnchangedEvent.value = SingleUseHolder(Any())
                        }
                        else -> {
                            // Only when neither flag is set is the data submitted without any
                            // further step.
                            submitMisaLio()
                        }
                    }
                },
                error = {
                    setLoading(false)
                    errorEvent3.value = SingleUseHolder(Any())
                    false
                },
            ),
        )
    }

    private fun requestEmailVerification(email: String) {
        // No loading flag is set here; the sheet stays idle while the verification request runs.
        requestMisaLioEmailVerificationUseCase.requestEmailVerification(
            email = email,
            output = RequestMisaLioEmailVerificationUseCase.Output(
                success = { onEmailVerificationSent() },
                error = { onEmailVerificationFailed(it) },
                errorEmail = { onEmailAccepted(it) },
            ),
        )
    }

    private fun onEmailVerificationSent() {
        emailSentEvent.value = SingleUseHolder(Any())
    }

    /**
     * The throwable is not inspected; every verification failure maps to errorEvent3, and false is
     * returned to the use case.
     */
    private fun onEmailVerificationFailed(it: Throwable): Boolean {
        errorEvent3.value = SingleUseHolder(Any())
        return false
    }

    /**
     * Reached through the errorEmail callback; it forwards the email string to emailChangedEvent
     * and returns true to the use case.
     */
    private fun onEmailAccepted(it: String): Boolean {
        emailChangedEvent.value = SingleUseHolder(it)
        return true
    }

    private fun submitMisaLio() {
        setLoading(true)
        submitMisaLioDataUseCase.submitMisaLio(
            SubmitMisaLioDataUseCase.Output(
                success = { onSubmitSuccess() },
                error = { onSubmitFailed() },
            ),
        )
    }

    private fun onSubmitSuccess() {
        setLoading(false)
        submitSucceededEvent.value = SingleUseHolder(Any())
    }

    /**
     * Loading is cleared on failure and the error event is emitted.
     */
    private fun onSubmitFailed() {
        setLoading(false)
        errorEvent3.value = SingleUseHolder(Any())
    }
}
