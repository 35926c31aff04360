/*
 * Drives the email code flow for the sheet: it requests a code, tracks its expiry, submits entered
 * codes and turns use-case callbacks into state and one-shot events. Callbacks are wired in init,
 * so results from both use cases arrive through the private on* methods. State goes out as a
 * StateFlow for Compose, while dismissal, verification and errors go out as LiveData holders.
 * resendOtp has to run first, since it stores the contact that later submit and resend events
 * reuse.
 */
package com.evvetra.crowdfund.v3.app.ui.register.verificationotp.verificationemail

import androidx.lifecycle.MutableLiveData
import app.text.UiText
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import auth.otp.SendOtpUseCase
import auth.otp.VerifyOtpUseCase
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.OtpSendingMethod
import com.evvetra.crowdfund.v3.app.ui.register.verificationotp.VerificationOtpEvent
import com.evvetra.crowdfund.v3.app.ui.register.verificationotp.VerificationOtpState
import contract.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.concurrent.TimeUnit

class VerificationEmailViewModel(
    private val rxSchedulers: SchedulerProvider,
    private val verifyOtpCodeUseCase: VerifyOtpUseCase,
    private val requestOtpUseCase: SendOtpUseCase,
) : BaseViewModel() {

    /**
     * Holds the dismiss timer so onCleared can cancel it when the view model goes away.
     */
    private val disposables = CompositeDisposable()

    private val mutableState = MutableStateFlow(VerificationOtpState())
    val state: StateFlow<VerificationOtpState> = mutableState.asStateFlow()

    /**
     * Set both by the Back event and by the timer after a successful check.
     */
    val dismissEvent = MutableLiveData<SingleUseHolder<Any>>()
    /**
     * Carries the value passed to onVerifySuccess, which the sheet forwards to its host activity.
     */
    val verifiedEvent = MutableLiveData<SingleUseHolder<String>>()

    init {
        registerUseCase(verifyOtpCodeUseCase)
        registerUseCase(requestOtpUseCase)

        // Callbacks are set once here, before the sheet can make any request.
        verifyOtpCodeUseCase.callbacks =
            VerifyOtpUseCase.Output(::onVerifySuccess, ::onVerifyFailed)

        requestOtpUseCase.callbacks =
            SendOtpUseCase.Output(::onOtpSent, ::onOtpFailed)
    }

    /**
     * Emits the verified event at once and marks the state verified. It then waits two seconds on
     * the IO scheduler before dismissing, which leaves the verified state shown until the sheet
     * closes.
     */
    private fun onVerifySuccess(otp: String) {
        verifiedEvent.value = SingleUseHolder(otp)
        mutableState.value = mutableState.value.copy(
            isVerified = true
        )

        disposables.add(
            Observable.timer(2, TimeUnit.SECONDS)
                .subscribeOn(rxSchedulers.getIo())
                .observeOn(rxSchedulers.getMainThread())
                .subscribe(
                    { dismissSheet(it) },
                    ::ignoreError
                )
        )
    }

    /**
     * Clears loading and puts the message into the state as an input error. No toast event is
     * raised.
     */
    private fun onVerifyFailed(message: String) {
        mutableState.value = mutableState.value.copy(
            isLoading = false,
            errorMessage = UiText.InputErrorText(message),
        )
    }

    private fun onOtpSent(phoneNumber: String, otpMethod: OtpSendingMethod) {
        // The code counts as valid for 190 000 ms from now; for example, a code sent at t = 1 000
        // 000 gives expired = 1 190 000.
        mutableState.value = mutableState.value.copy(
            expired = System.currentTimeMillis() + 190_000L
        )
    }

    private fun onOtpFailed(errorMessage: String) {
        // A zero expiry marks that no code is valid. A blank message resets only the expiry and
        // raises no toast.
        mutableState.value = mutableState.value.copy(
            expired = 0L
        )

        if (errorMessage.isNotBlank()) {
            errorEvent.value = SingleUseHolder(errorMessage)
        }
    }

    /**
     * The timer tick is unused; only its arrival matters.
     */
    private fun dismissSheet(tick: Long?) {
        dismissEvent.value = SingleUseHolder(Any())
    }

    // Errors of the dismiss timer are ignored
    private fun ignoreError(e: Throwable) {
    }

    fun handleEvent(event: VerificationOtpEvent) {
        when (event) {
            is VerificationOtpEvent.SubmitOtpEvent -> {
                // Uses the contact stored by resendOtp, not a value from the event.
                verifyOtpCodeUseCase.submitOtp(
                    VerifyOtpUseCase.Input(
                        state.value.contact,
                        event.code,
                        OtpSendingMethod.EMAIL
                    )
                )
            }

            VerificationOtpEvent.BackEvent -> {
                dismissEvent.value = SingleUseHolder(Any())
            }

            VerificationOtpEvent.ResendOtpEvent -> {
                // Expiry restarts before the request. onOtpSent sets it again on success, and
                // onOtpFailed zeroes it.
                mutableState.value = mutableState.value.copy(
                    expired = System.currentTimeMillis() + 190_000L
                )

                requestOtpUseCase.requestOtp(
                    SendOtpUseCase.Input(state.value.contact, OtpSendingMethod.EMAIL)
                )
            }
        }
    }

    fun resendOtp(email: String) {
        // Contact is stored before the request so that later submit and resend events target the
        // same address.
        mutableState.value = mutableState.value.copy(
            contact = email,
            expired = System.currentTimeMillis() + 190_000L
        )
        requestOtpUseCase.requestOtp(SendOtpUseCase.Input(email, OtpSendingMethod.EMAIL))
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels a pending dismiss timer so it cannot post to LiveData after the view model is
        // cleared.
        disposables.clear()
    }
}
