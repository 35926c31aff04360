/*
 * Deletes notification subscriptions by passing the list to the repository's
 * updateNotificationSubscription. The callback runs on success, and errors go to handleError
 * instead. The work is started only inside the block given to executeAllowed, and the subscription
 * is kept with addDisposable.
 */
package notifications

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.NotificationRepository
import contract.SchedulerProvider
import app.company.NotificationSubscription
class DeleteNotificationsUseCase(
    baseUseCaseImpl: UseCase,
    private val schedulers: SchedulerProvider,
    private val notificationRepository: NotificationRepository
) : BaseUseCase(baseUseCaseImpl) {

    fun deleteNotifications(data: List<NotificationSubscription>, callback: (() -> Unit)) {
        executeAllowed {
            val d = notificationRepository
                    .updateNotificationSubscription(data)
                    .subscribeOn(schedulers.mainThread)
                    .subscribe({ callback() }, ::handleError)
            addDisposable(d)
        }
    }

}
