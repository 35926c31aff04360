package app.coachmark

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v2.enum_.CoachMarkKey
import com.evvetra.crowdfund.v3.app.domain.repository.CoachMarkRepository
import contract.SchedulerProvider
import app.util5.addTo

class ObserveCoachMarkShownUseCase(
    iBaseUseCase: UseCase,
    private val onceTimeShownRepository: CoachMarkRepository,
    private val schedulers: SchedulerProvider
) : BaseUseCase(iBaseUseCase) {

    /**
     * Runs only if executeAllowed runs its block; otherwise callback is never invoked.
     */
    fun checkCoachMarkShown(
        coachMarkKey: CoachMarkKey,
        callback: (isShown: Boolean) -> Unit
    ) {
        executeAllowed {
            subscribeShownState(coachMarkKey, callback)
        }
    }

    private fun subscribeShownState(
        coachMarkKey: CoachMarkKey,
        callback: (isShown: Boolean) -> Unit
    ) {
        // Results are delivered on the scheduler from getMainThread, so the callback runs there;
        // an error goes to handleError and the callback is not called.
        onceTimeShownRepository.isCoachMarkShown(coachMarkKey)
            .observeOn(schedulers.getMainThread())
            .subscribe(
                { isShown -> callback(isShown) },
                { error -> handleError(error) }
            )
            .addTo(this)
    }
}
