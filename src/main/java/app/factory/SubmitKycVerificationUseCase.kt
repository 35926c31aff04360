/*
 * Submits KYC verification through the user repository and delivers success on the main thread.
 * Failures go to handleError, and no callback is sent for them.
 */
package app.factory

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.UserRepository
import app.util5.addTo
import contract.SchedulerProvider

class SubmitKycVerificationUseCase(
    baseUseCase: UseCase,
    private val userRepository: UserRepository,
    private val schedulers: SchedulerProvider,
) : BaseUseCase(baseUseCase) {
    private var callbacks: Output? = null

    override fun executeAllowed(allow: () -> Unit) {
        if (isDisposed()) {
            return
        }
        // This use case has no fields to check, so only the guard above can stop the request.
        super.executeAllowed { allow() }
    }

    fun execute() {
        executeAllowed {
            userRepository.submitKycVerification()
                .observeOn(schedulers.getMainThread())
                .doOnSubscribe { isDisposed = true }
                .doFinally { isDisposed = false }
                .subscribe({
                    callbacks?.success?.invoke()
                }, { error ->
                    handleError(error)
                })
                .addTo(this)
        }
    }

    data class Output(val success: (() -> Unit)?)

    fun setCallbacks(callbacks: Output?) {
        this.callbacks = callbacks
    }
}
