/*
 * Loads all banks from the repository and delivers them on the main thread, either whole or
 * narrowed to entries whose name parses to a given id; errors go to handleError and each
 * subscription is registered with addDisposable.
 */
package app.usecase.master

import com.evvetra.core.domain.usecase.BaseUseCase
import app.usecase.BaseUseCaseImpl
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.repository.BankRepository
import contract.SchedulerProvider

class GetBankUseCase(
    baseUseCaseImpl: BaseUseCaseImpl,
    private val masterBusinessRepository: BankRepository,
    private val schedulers: SchedulerProvider
) : BaseUseCase(baseUseCaseImpl) {

    fun fetchItemsById(id: Int, callback: (List<Item>) -> Unit) = executeAllowed {
        masterBusinessRepository.getBanks()
            .observeOn(schedulers.getMainThread())
            .subscribe(
                { items -> callback.invoke(items.filter { it.name.toInt() == id }.toMutableList()) },
                { error -> handleError(error) }
            ).also { addDisposable(it) }
    }

    fun fetchAllItems(callback: (List<Item>) -> Unit) = executeAllowed {
        masterBusinessRepository.getBanks()
            .observeOn(schedulers.getMainThread())
            .subscribe(
                {it -> callback.invoke(it)},
                {it -> handleError(it) }
            ).also { addDisposable(it) }
    }
}
