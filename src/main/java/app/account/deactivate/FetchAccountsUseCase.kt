/*
 * Fetches the deactivation status list from the repository through the inherited executeAllowed.
 * It hands the list to the caller's callback on the mainThread scheduler.
 */
package app.account.deactivate

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.repository.DeactiveAccountRepository
import contract.SchedulerProvider

class FetchAccountsUseCase(
    baseUseCaseImpl: UseCase,
    private val deactiveAccountRepository: DeactiveAccountRepository,
    private val schedulers: SchedulerProvider
) : BaseUseCase(baseUseCaseImpl) {

    fun fetchAccounts(callback: (List<Any?>) -> Unit) {
        executeAllowed { subscribeFetch(callback) }
    }

    private fun subscribeFetch(callback: (List<Any?>) -> Unit) {
        // The list from fetchDeactiveStatus is forwarded as is; on error only handleError runs, so
        // the callback never fires.
        addDisposable(
            deactiveAccountRepository.fetchDeactiveStatus()
                .observeOn(schedulers.mainThread)
                .subscribe({ result -> callback.invoke(result) }) { e -> handleError(e) }
        )
    }
}
