/*
 * Requests the click action for a campaign notification and user, observes the result on the main
 * thread, and invokes the caller's callback on success and on failure alike; failures are also
 * passed to handleError.
 */
package app.notif

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.crowdfund.v3.app.domain.repository.ClickActionRepository
import contract.SchedulerProvider
import com.evvetra.core.domain.usecase.UseCase

class AutomaticNotifUseCase(
    baseUseCaseImpl: UseCase, private val schedulers: SchedulerProvider,
    private val automaticNotifRepository: ClickActionRepository,
): BaseUseCase(baseUseCaseImpl){
    data class Input(val campaignNotifUUID: String, val userUUID: String)
    fun requestNotif(input: Input, callback: () -> Unit){
        executeAllowed {
                // The emitted value is discarded, so the callback signals only that the request
                // finished.
                val disposable = automaticNotifRepository.fetchClickAction(input.campaignNotifUUID, input.userUUID)
                    .observeOn(schedulers.mainThread)
                    .subscribe(
                        {  callback.invoke()},
                        { callback.invoke(); handleError(it) })
                addDisposable(disposable)
        }
    }
}
