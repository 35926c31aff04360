/*
 * Fetches marital status choices via fetchMasterAll and hands the full, unfiltered list to a
 * callback on the main thread.
 */
package app.usecase.masterdata

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.repository.MasterPersonalRepository
import contract.SchedulerProvider

class GetMaritalStatusUseCase(baseUseCaseImpl: UseCase,
                                  private val masterPersonalRepository: MasterPersonalRepository,
                                  private val schedulers: SchedulerProvider): BaseUseCase(baseUseCaseImpl) {

    fun getStatuses(callback: (List<Item>) -> Unit) {
        executeAllowed({
            // On error the callback never runs and handleError gets the Throwable instead, so a
            // caller waiting on the callback gets no reply.
            val ingredient = masterPersonalRepository.fetchMasterAll()
                    .observeOn(schedulers.mainThread)
                    .subscribe({models ->
                        callback(models)
                    },{err -> handleError(err) })
            // The Disposable from subscribe is passed to addDisposable rather than dropped.
            addDisposable(ingredient)
        })
    }

}
