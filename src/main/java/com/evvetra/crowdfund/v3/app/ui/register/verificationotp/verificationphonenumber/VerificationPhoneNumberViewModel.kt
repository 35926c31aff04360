/*
 * Drives the phone-number OTP screen by asking SendOtpUseCase to text a code and passing the typed
 * code to VerifyOtpUseCase. Screen state lives in a StateFlow of VerificationOtpState. Both use
 * cases report back through callbacks wired in init, and each callback replaces the state with a
 * copy, so the view only reads uiState. One-shot outputs such as navigation and messages go out
 * through LiveData wrapped in SingleUseHolder. resendOtp must run before a SubmitOtpEvent or
 * ResendOtpEvent, because it is the only place here that stores the contact they send.
 */
package com.evvetra.crowdfund.v3.app.ui.register.verificationotp.verificationphonenumber

import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.OtpSendingMethod
import com.evvetra.crowdfund.v3.app.ui.register.verificationotp.VerificationOtpEvent
import com.evvetra.crowdfund.v3.app.ui.register.verificationotp.VerificationOtpState
import contract.SchedulerProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import auth.otp.SendOtpUseCase
import auth.otp.VerifyOtpUseCase
import app.text.UiText
import java.util.concurrent.TimeUnit

class VerificationPhoneNumberViewModel(
    private val verifyOtpCodeUseCase: VerifyOtpUseCase,
    private val requestOtpUseCase: SendOtpUseCase,
    private val rxSchedulers: SchedulerProvider
) : BaseViewModel() {

    /**
     * Holds the post-verification timer subscription so that onCleared can cancel it.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    private val uiStateMutable: MutableStateFlow<VerificationOtpState> =
        MutableStateFlow(VerificationOtpState())
    val uiState: StateFlow<VerificationOtpState> = uiStateMutable.asStateFlow()

    val navigationEvent = MutableLiveData<SingleUseHolder<Any>>()
    val errorMessage = MutableLiveData<SingleUseHolder<String>>()
    val messageEvent = MutableLiveData<SingleUseHolder<String>>()

    init {
        registerUseCase(verifyOtpCodeUseCase)
        registerUseCase(requestOtpUseCase)
        // Callbacks are set once here, so every result of the two use cases lands in the four
        // private handlers below.
        verifyOtpCodeUseCase.callbacks =
            VerifyOtpUseCase.Output(
                ::onOtpSendStarted,
                ::onVerifyFailed
            )

        requestOtpUseCase.callbacks =
            SendOtpUseCase.Output(
                ::onOtpRequested,
                ::onOtpRequestFailed
            )
    }

    /**
     * This is the verify success handler. It posts the returned message, ends loading and marks
     * the state verified. After a 2-second delay it fires navigationEvent through
     * onResendTimerTick.
     */
    private fun onOtpSendStarted(message: String) {
        errorMessage.value = SingleUseHolder(message)
        uiStateMutable.value = uiState.value.copy(
            isLoading = setLoading(false),
            isVerified = true
        )

        disposables.add(
            io.reactivex.Observable
                .timer(2L, TimeUnit.SECONDS)
                .subscribeOn(rxSchedulers.getIo())
                .observeOn(rxSchedulers.getMainThread())
                .subscribe(
                    ::onResendTimerTick,
                    ::ignoreError
                )
        )
    }

    private fun onVerifyFailed(message: String) {
        uiStateMutable.value = uiState.value.copy(
            isLoading = setLoading(false),
            errorMessage = UiText.InputErrorText(message)
        )
    }

    /**
     * The arguments are not used. A successful send restarts the expiry window from now: a
     * callback at 1,000,000 ms sets expired to 1,190,000, which is 190 seconds later.
     */
    private fun onOtpRequested(phoneNumber: String, method: OtpSendingMethod) {
        uiStateMutable.value = uiState.value.copy(
            expired = 190000 + System.currentTimeMillis()
        )
    }

    /**
     * Setting expired to 0 clears the countdown started by ResendOtpEvent or resendOtp. Blank
     * messages are not shown.
     */
    private fun onOtpRequestFailed(message: String) {
        uiStateMutable.value = uiState.value.copy(
            expired = 0
        )
        if (message.isNotBlank()) {
            messageEvent.value = SingleUseHolder(message)
        }
    }

    private fun onResendTimerTick(tick: Long) {
        navigationEvent.value = SingleUseHolder(Any())
    }

    /**
     * Timer errors are dropped, so no navigation happens if the timer fails.
     */
    private fun ignoreError(ex: Throwable) {

    }

    fun onEvent(event: VerificationOtpEvent) {
        when (event) {
            is VerificationOtpEvent.SubmitOtpEvent -> {
                // Loading is turned on before the call, and onOtpSendStarted or onVerifyFailed
                // turns it off again.
                uiStateMutable.value = uiState.value.copy(isLoading = setLoading(true))
                verifyOtpCodeUseCase.submitOtp(
                    VerifyOtpUseCase.Input(
                        uiState.value.contact,
                        event.code,
                        OtpSendingMethod.SMS
                    )
                )
            }

            // Back and a finished verification both emit the same empty navigation payload.
            VerificationOtpEvent.BackEvent -> navigationEvent.value =
                SingleUseHolder(Any())

            VerificationOtpEvent.ResendOtpEvent -> {
                // Expiry is set before the request so the countdown starts at once. The use case
                // callbacks then restart it or clear it.
                uiStateMutable.value = uiState.value.copy(
                    expired = 190000 + System.currentTimeMillis()
                )
                requestOtpUseCase.requestOtp(
                    SendOtpUseCase.Input(
                        uiState.value.contact,
                        OtpSendingMethod.SMS
                    )
                )
            }
        }
    }

    fun resendOtp(phoneNumber: String) {
        uiStateMutable.value = uiState.value.copy(
            contact = phoneNumber,
            expired = 190000 + System.currentTimeMillis()
        )
        requestOtpUseCase.requestOtp(
            SendOtpUseCase.Input(
                phoneNumber,
                OtpSendingMethod.SMS
            )
        )
    }

    /**
     * Disposing here stops a pending 2-second timer from posting navigation after the ViewModel is
     * gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
