/*
 * Wraps three account-deactivation repository calls behind callbacks. Each public method passes a
 * private subscribe step to the inherited executeAllowed. That step subscribes to a repository
 * stream, observes it on the scheduler given as mainThread, and registers the subscription with
 * addDisposable. Success reaches the caller's callback, while errors go only to the inherited
 * handleError, so a callback never runs on failure.
 */
package app.account.deactivate

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.repository.DeactiveAccountRepository
import contract.SchedulerProvider
import otp.ValidateOtpDeactivateAccount

class AccountDeactivateUseCase(
    baseUseCaseImpl: UseCase,
    private val deactiveAccountRepository: DeactiveAccountRepository,
    private val schedulers: SchedulerProvider
) : BaseUseCase(baseUseCaseImpl) {

    fun deactivateAccount(callback: (Boolean) -> Unit) {
        executeAllowed { subscribeDeactivate(callback) }
    }

    private fun subscribeDeactivate(callback: (Boolean) -> Unit) {
        // The callback always receives true on success, because any value the stream emits is
        // ignored.
        addDisposable(
            deactiveAccountRepository.confirmDeactivation()
                .observeOn(schedulers.mainThread)
                .subscribe({ callback.invoke(true) }) { e -> handleError(e) }
        )
    }

    fun verifyDeactivationCode(
        code: String,
        data: Item,
        callback: (ValidateOtpDeactivateAccount) -> Unit
    ) {
        executeAllowed { subscribeVerify(code, data, callback) }
    }

    private fun subscribeVerify(
        code: String,
        data: Item,
        callback: (ValidateOtpDeactivateAccount) -> Unit
    ) {
        // Unlike the other two steps, the repository's result object is passed straight through to
        // the callback.
        addDisposable(
            deactiveAccountRepository.submitDeactivationData(code, data)
                .observeOn(schedulers.mainThread)
                .subscribe({ result -> callback.invoke(result) }) { e -> handleError(e) }
        )
    }

    fun cancelDeactivation(callback: (Boolean) -> Unit) {
        executeAllowed { subscribeCancel(callback) }
    }

    private fun subscribeCancel(callback: (Boolean) -> Unit) {
        // Subscribes to the repository's requestDeactivation and reports true once it succeeds.
        addDisposable(
            deactiveAccountRepository.requestDeactivation()
                .observeOn(schedulers.mainThread)
                .subscribe({ callback.invoke(true) }) { e -> handleError(e) }
        )
    }
}
