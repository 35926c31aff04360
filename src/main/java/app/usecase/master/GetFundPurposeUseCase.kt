/*
 * Loads the repository's getProvinces list and delivers it through a caller callback on the
 * main-thread scheduler. execute hands fetchAndSubscribe to the base class's executeAllowed, and
 * the resulting subscription is registered with the base class through addDisposable.
 */
package app.usecase.master

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.repository.BankRepository
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import contract.SchedulerProvider

class GetFundPurposeUseCase(
    baseUseCaseImpl: UseCase,
    private val masterBusinessRepository: BankRepository,
    private val schedulers: SchedulerProvider,
) : BaseUseCase(baseUseCaseImpl) {
    fun execute(callback: (List<Item>) -> Unit) {
        executeAllowed {
            fetchAndSubscribe(callback)
        }
    }

    /**
     * Errors are routed to the inherited handleError instead of the callback, so callers get no
     * callback at all when the load fails.
     */
    private fun fetchAndSubscribe(callback: (List<Item>) -> Unit) {
        // Observing on mainThread delivers the result on the main thread, and registering the
        // disposable lets it be cancelled.
        val disposable = masterBusinessRepository.getProvinces()
            .observeOn(schedulers.mainThread)
            .subscribe({ data ->
                callback.invoke(data)
            }, this::handleError)

        addDisposable(disposable)
    }
}
