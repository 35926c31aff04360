/*
 * Starts the repository's resetPreferences inside executeAllowed, observed on the main thread,
 * with the subscription kept through addDisposable.
 */
package app.usecase

import com.evvetra.core.domain.usecase.BaseUseCase
import app.usecase.BaseUseCaseImpl
import com.evvetra.crowdfund.v3.app.domain.repository.AppStatisticRepository
import contract.SchedulerProvider

class RefreshAppUseCase(
    useCaseImpl: BaseUseCaseImpl,
    private val appRepository: AppStatisticRepository,
    private val schedulers: SchedulerProvider
    ): BaseUseCase(useCaseImpl) {

    /**
     * Takes no callback and returns nothing, so callers get no sign of whether the reset
     * succeeded.
     */
    fun refresh() {
        executeAllowed { subscribeRefresh() }
    }

    private fun subscribeRefresh() {
        // Emissions and errors are ignored; only the disposable is
        // kept through addDisposable.
        addDisposable(appRepository.resetPreferences()
                          .observeOn(schedulers.mainThread)
                          .subscribe({ }, { }))
    }


}
