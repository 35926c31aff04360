/*
 * Requests regions from the bank repository inside executeAllowed, hands the emitted list to the
 * callback on the main thread, passes any error to handleError and registers the subscription with
 * addDisposable.
 */
package app.usecase.master

import com.evvetra.core.domain.usecase.BaseUseCase
import app.usecase.BaseUseCaseImpl
import com.evvetra.crowdfund.v3.app.domain.repository.BankRepository
import contract.SchedulerProvider

class BusinessListUseCase(
    baseUseCaseImpl: BaseUseCaseImpl,
    private val masterBusinessRepository: BankRepository,
    private val schedulers: SchedulerProvider
) : BaseUseCase(baseUseCaseImpl) {

    fun fetchList(callback: (List<*>) -> Unit) = executeAllowed {
        masterBusinessRepository.getRegions()
            .observeOn(schedulers.getMainThread())
            .subscribe(
                { items -> callback.invoke(items) },
                { error -> handleError(error) }
            ).also { addDisposable(it) }
    }
}
