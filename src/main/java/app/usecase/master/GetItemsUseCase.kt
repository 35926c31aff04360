/*
 * Loads the repository's getCategories list and delivers it on the main-thread scheduler, either
 * whole through execute or narrowed to one id through executeForId. Both entry points run inside
 * executeAllowed, register their subscription with addDisposable and send failures to handleError.
 */
package app.usecase.master

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.repository.BankRepository
import contract.SchedulerProvider

class GetItemsUseCase(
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
     * Each call fetches the full category list again and filters it on the client; nothing is
     * cached between calls.
     */
    fun executeForId(id: Int, callback: (List<Item>) -> Unit) {
        executeAllowed {
            fetchForId(callback, id)
        }
    }

    private fun fetchAndSubscribe(callback: (List<Item>) -> Unit) {
        val disposable = masterBusinessRepository.getCategories()
            .observeOn(schedulers.mainThread)
            .subscribe({ data ->
                callback.invoke(data)
            }, this::handleError)

        addDisposable(disposable)
    }

    private fun fetchForId(callback: (List<Item>) -> Unit, id: Int) {
        val disposable = masterBusinessRepository.getCategories()
            .observeOn(schedulers.mainThread)
            .subscribe({ data ->
                filterById(callback, id, data)
            }, this::handleError)

        addDisposable(disposable)
    }

    // Keeps only the items whose name parses to the given id
    private fun filterById(callback: (List<Item>) -> Unit, id: Int, data: List<Item>) {
        callback.invoke(
            data.filter {
                // Each name must parse as a plain integer. With id 3 and names "3", "7", "3", two
                // items are kept in their original order, while a name such as "A1" makes toInt
                // throw.
                it.name.toInt() == id
            }.toList()
        )
    }
}
