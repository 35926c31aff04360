/*
 * Asks the repository whether push is enabled and passes that Boolean to the caller's callback on
 * the main thread, running through executeAllowed and keeping the subscription via addDisposable.
 */
package app.usecase

import com.evvetra.core.domain.usecase.BaseUseCase
import app.usecase.BaseUseCaseImpl
import com.evvetra.crowdfund.v3.app.domain.repository.AppStatisticRepository
import contract.SchedulerProvider

class FetchAppUseCase(
    useCaseImpl: BaseUseCaseImpl,
    private val appRepository: AppStatisticRepository,
    private val schedulers: SchedulerProvider
) : BaseUseCase(useCaseImpl) {

     fun fetch(callback: (Boolean) -> Unit) {
         executeAllowed {loadApps(callback)}
    }

    /**
     * On error the callback is never invoked; the failure goes to handleError instead.
     */
    private fun loadApps(callback: (Boolean) -> Unit) {
        addDisposable(
            appRepository.isPushEnabled()
                              .observeOn(schedulers.mainThread)
                              .subscribe (
                                  { callback(it) },
                                  {handleError(it)}))
    }

}
