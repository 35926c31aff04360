package notifications

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.NotificationRepository
import contract.SchedulerProvider
import app.company.NotificationSubscription
class FetchNotificationsUseCase(
    baseUseCaseImpl: UseCase,
    private val schedulers: SchedulerProvider,
    private val notificationRepository: NotificationRepository
) : BaseUseCase(baseUseCaseImpl) {

    fun fetchNotifications(callback: ((List<NotificationSubscription>) -> Unit)) {
        executeAllowed { subscribeToNotifications(callback) }
    }

    private fun subscribeToNotifications(callback: (List<NotificationSubscription>) -> Unit) {
        // Work is subscribed on schedulers.mainThread. callback runs for every list emitted, not
        // just once. Errors go to onError, never to callback. The disposable is kept with
        // addDisposable.
        val d = notificationRepository
                .getNotificationSubscription()
                .subscribeOn(schedulers.mainThread)
                .subscribe({ callback(it) }, ::handleError)
        addDisposable(d)
    }
}
