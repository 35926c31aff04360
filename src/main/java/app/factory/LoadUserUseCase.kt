/*
 * Sends a notification-preference change to the user repository and calls the Output success
 * callback on the main thread, passing failures to handleError. load does nothing while isDisposed
 * is true, and the request itself sets that flag for as long as it runs.
 */
package app.factory

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.UserRepository
import contract.SchedulerProvider
import app.util5.addTo

class LoadUserUseCase(
    baseUseCase: UseCase,
    private val userRepository: UserRepository,
    private val schedulers: SchedulerProvider
) : BaseUseCase(baseUseCase) {

    private var output: Output? = null

    private fun runAllowed(allow: () -> Unit) {
        if (this.isDisposed) {
            return
        } else {
            this.executeAllowed { allow() }
        }
    }

    fun load(isChecked: Boolean) {
        this.runAllowed {
            this.userRepository.updateNotificationPreference(isChecked)
                .doOnSubscribe {
                    // Set on subscribe and cleared in doFinally, so a second load made while one
                    // is running returns early in runAllowed.
                    this.isDisposed = true
                }
                .doFinally {
                    this.isDisposed = false
                }
                .observeOn(this.schedulers.mainThread)
                .subscribe({
                    this.output?.success?.invoke()
                }, {
                    this.handleError(it)
                }).addTo(this)
        }
    }

    fun setOutput(output: Output?) {
        this.output = output
    }

    data class Output(
        val success: (() -> (Unit))?
    )
}
