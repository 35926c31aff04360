package auth.otp

import io.reactivex.disposables.Disposable
import app.util5.addTo
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.OtpSendingMethod
import com.evvetra.crowdfund.v3.app.domain.exception.EvvetraApiException
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import contract.SchedulerProvider

class SendOtpUseCase(
    iBaseUseCase: UseCase,
    private val userRepository: UserRepository,
    private val rxSchedulers: SchedulerProvider,
) : BaseUseCase(iBaseUseCase) {
    var callbacks: Output? = null

    fun requestOtp(input: Input) = executeAllowed {
        sendOtpRequest(input)
    }

    private fun sendOtpRequest(input: Input) {
        // A request is already running
        if (isDisposed()) return

        // observeOn comes before doOnSubscribe, so onSendStarted runs on the calling thread
        // during subscribe(), before a repeat call can test isDisposed.
        userRepository.registerOtp(input.receiver, input.sendingMethod)
            .observeOn(rxSchedulers.mainThread)
            // Start
            .doOnSubscribe(::onSendStarted)
            .doFinally(::onSendFinished)
            .subscribe(
                { notifyOtpSender(input) },
                { handleSendError(it) }
            ).addTo(this)
    }

    /**
     * isDisposed serves as the busy flag: true from subscription until doFinally, whether the send
     * succeeds, fails or is disposed.
     */
    private fun onSendStarted(disposable: Disposable) {
        setDisposed(true)
    }

    private fun onSendFinished() {
        setDisposed(false)
    }

    private fun notifyOtpSender(input: Input) {
        callbacks?.success?.invoke(input.receiver, input.sendingMethod)
    }

    private fun handleSendError(error: Throwable) {
        if (error is EvvetraApiException) {
            when (error.code) {
                // A 422 with a non-empty errors map reports only its first entry's first message
                // and returns, so handleError is skipped.
                422 -> error.errors?.let { err ->
                    // Only the first field's first message is reported
                    err.forEach { (_, v) ->
                        callbacks?.error?.invoke(v.first())
                        return
                    }
                }

                else -> {
                }
            }
        }
        // Reached for other codes, a 422 without errors, and errors that are not
        // EvvetraApiException.
        callbacks?.error?.invoke("")
        handleError(error)
    }

    data class Input(val receiver: String, val sendingMethod: OtpSendingMethod)
    data class Output(
        val success: ((receiver: String, OtpSendingMethod) -> Unit)?,
        val error: ((message: String) -> Unit)?
    )
}
