/*
 * Fetches the Profile from UserRepository, passing Input.fresh through, and delivers it on the
 * main-thread scheduler to the callback in the Output given to setOutput; failures are logged to
 * the crash logger and passed to handleError.
 */
package app.bravenix

import app.identity.Profile
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import contract.SchedulerProvider
import app.util5.addDisposable
import app.platform.CrashlyticsLogger

class GetBraveNixUseCase(
    iBaseUseCase: UseCase,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger,
    private val userRepository: UserRepository
) : BaseUseCase(iBaseUseCase) {

    data class Input(val fresh: Boolean)
    data class Output(val success: (Profile) -> Unit)

    private var output: Output? = null

    fun setOutput(output: Output?) {
        this.output = output
    }

    fun execute(input: Input) {
        // A call made while a fetch is running is dropped, because the chain below sets the
        // disposed flag on subscribe and clears it in doFinally.
        if (!isDisposed()) {
            fetchProfileUseCase(input)
        }
    }

    private fun fetchProfileUseCase(input: Input) {
        val disposable = userRepository.getProfile(input.fresh).doOnSubscribe {
            setDisposed(true)
        }.doFinally {
            setDisposed(false)
        }.observeOn(schedulers.getMainThread()).subscribe({
            deliverResult(it)
        }, {
            crashlytic.log("class: GetBraveNixUseCase")
            handleError(it)
        })
        addDisposable(disposable, this)
    }

    private fun deliverResult(it: Profile) {
        // If no Output has been set, the profile is discarded.
        output?.success?.invoke(it)
    }
}
