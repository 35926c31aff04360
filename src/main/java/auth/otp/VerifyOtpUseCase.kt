package auth.otp

import io.reactivex.disposables.Disposable
import app.util5.addTo
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.OtpSendingMethod
import com.evvetra.crowdfund.v3.app.domain.exception.EvvetraApiException
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import contract.SchedulerProvider

class VerifyOtpUseCase(
    iBaseUseCase: UseCase,
    private val userRepository: UserRepository,
    private val rxSchedulers: SchedulerProvider
) : BaseUseCase(iBaseUseCase) {
    var callbacks: Output? = null

    fun submitOtp(input: Input) = executeAllowed {
        verifyOtpRequest(input)
    }

    private fun verifyOtpRequest(input: Input) {
        // A request is already running
        if (isDisposed()) return

        // doOnSubscribe sits above observeOn, so onVerifyStarted runs on the calling thread
        // during subscribe().
        userRepository.resendOtp(input.receiver, input.code, input.sendingMethod)
            // Start
            .doOnSubscribe(::onVerifyStarted)
            .doFinally(::onVerifyFinished)
            // Execute
            .observeOn(rxSchedulers.mainThread)
            .subscribe(
                ::handleVerifySuccess,
                ::handleVerifyError
            ).addTo(this)
    }

    /**
     * Sets the busy flag that verifyOtpRequest checks. onVerifyFinished clears it on success,
     * error or disposal.
     */
    private fun onVerifyStarted(disposable: Disposable) {
        setDisposed(true)
    }

    private fun onVerifyFinished() {
        setDisposed(false)
    }

    private fun handleVerifySuccess(response: String) {
        callbacks?.success?.invoke(response)
    }

    private fun handleVerifyError(error: Throwable) {
        if (error is EvvetraApiException) {
            when (error.code) {
                // Both 400 and 422 report the first message of the first errors entry and return
                // without calling handleError.
                400, 422 -> error.errors?.let { err ->
                    // Only the first field's first message is reported
                    err.forEach { (_, v) ->
                        callbacks?.error?.invoke(
                            v.first()
                        )
                        return
                    }
                }

                else -> {
                }
            }
            // Other codes, and a 400 or 422 with null or empty errors, go only to handleError. The
            // error callback is not called, and errors that are not EvvetraApiException are
            // dropped.
            handleError(error)
        }
    }

    data class Input(
        val receiver: String,
        val code: String,
        val sendingMethod: OtpSendingMethod
    )

    data class Output(
        val success: ((response: String) -> Unit)?,
        val error: ((message: String) -> Unit)?
    )
}
