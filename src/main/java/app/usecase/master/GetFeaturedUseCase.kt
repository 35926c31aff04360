/*
 * Loads the repository's getPaymentMethods list and hands it to a caller callback on the
 * main-thread scheduler. execute passes fetchAndSubscribe as the block for the base class's
 * executeAllowed, and the resulting subscription is registered with the base class through
 * addDisposable.
 */
package app.usecase.master

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.repository.BankRepository
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import contract.SchedulerProvider

class GetFeaturedUseCase(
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
     * Failures go to the inherited handleError rather than to the callback, so the callback only
     * ever receives a loaded list.
     */
    private fun fetchAndSubscribe(callback: (List<Item>) -> Unit) {
        // Observes on mainThread, and the disposable is registered so the base class can
        // cancel the request.
        val disposable = masterBusinessRepository.getPaymentMethods()
            .observeOn(schedulers.mainThread)
            .subscribe({ data ->
                callback.invoke(data)
            }, this::handleError)

        addDisposable(disposable)
    }
}
