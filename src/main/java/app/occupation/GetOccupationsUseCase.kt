/*
 * Loads the occupation list from the repository and delivers it to the caller's callback on the
 * main thread. Errors go to handleError from BaseUseCase, and the subscription is kept through
 * addDisposable.
 */
package app.occupation

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.repository.OccupationRepository
import contract.SchedulerProvider
import com.evvetra.crowdfund.view.individual.occupation.model.occupation.DataOccupation

class GetOccupationsUseCase(
    baseUseCaseImpl: UseCase,
    private val getOccupationRepository: OccupationRepository,
    private val schedulers: SchedulerProvider
) : BaseUseCase(baseUseCaseImpl) {

    fun fetchOccupations(callback: (occupations: List<DataOccupation>) -> Unit) {
        // The fetch starts only if executeAllowed runs this block.
        executeAllowed {
            addDisposable(getOccupationRepository.fetchOccupationList()
                .observeOn(schedulers.getMainThread())
                .subscribe(
                    {
                        callback.invoke(it)
                    },
                    {
                        handleError(it)
                    }
                )
            )
        }
    }
}
