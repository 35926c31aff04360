/*
 * Records a coach mark as shown. markCoachMarkShown wraps the work in executeAllowed, and
 * markShownSilently subscribes to the repository call without reading any result it emits.
 */
package app.coachmark

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v2.enum_.CoachMarkKey
import com.evvetra.crowdfund.v3.app.domain.repository.CoachMarkRepository
import contract.SchedulerProvider
import app.util5.addTo

class MarkCoachMarkShownUseCase(
    iBaseUseCase: UseCase,
    private val onceTimeShownRepository: CoachMarkRepository,
    private val schedulers: SchedulerProvider
) : BaseUseCase(iBaseUseCase) {

    fun markCoachMarkShown(coachMarkKey: CoachMarkKey) {
        executeAllowed { markShownSilently(coachMarkKey) }
    }

    private fun markShownSilently(coachMarkKey: CoachMarkKey) {
        // The subscription happens on the scheduler from getMainThread, and the returned
        // subscription is passed to addTo with this use case.
        onceTimeShownRepository.markCoachMarkShown(coachMarkKey)
            .subscribeOn(schedulers.getMainThread())
            .subscribe()
            .addTo(this)
    }
}
