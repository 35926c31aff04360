/*
 * Exposes one operation that runs the repository's cancelDeactivation through the inherited
 * executeAllowed. It delivers the result on the mainThread scheduler and tracks the subscription
 * with addDisposable.
 */
package app.account.deactivate

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.repository.DeactiveAccountRepository
import contract.SchedulerProvider

class DeleteAccountUseCase(
    baseUseCaseImpl: UseCase,
    private val deactiveAccountRepository: DeactiveAccountRepository,
    private val schedulers: SchedulerProvider
) : BaseUseCase(baseUseCaseImpl) {

    fun deleteAccount(callback: (Boolean) -> Unit) {
        executeAllowed { subscribeDelete(callback) }
    }

    private fun subscribeDelete(callback: (Boolean) -> Unit) {
        // Reports true only on success; a failure goes to handleError and the callback is not
        // invoked.
        addDisposable(
            deactiveAccountRepository.cancelDeactivation()
                .observeOn(schedulers.mainThread)
                .subscribe({ callback.invoke(true) }) { e -> handleError(e) }
        )
    }
}
