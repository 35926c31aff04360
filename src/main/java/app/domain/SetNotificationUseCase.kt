package app.domain

import api.NotificationApi
import app.company.NotificationSubscription
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import contract.SchedulerProvider

/**
 * Saves the given notification preferences and calls back once the server accepted them.
 */
class SetNotificationUseCase(
    baseUseCaseImpl: UseCase,
    private val notificationApi: NotificationApi,
    private val schedulers: SchedulerProvider
) : BaseUseCase(baseUseCaseImpl) {

    fun execute(items: List<NotificationSubscription>, complete: () -> Unit) {
        executeAllowed {
            addDisposable(
                notificationApi.setNotificationSubscription(items)
                    .observeOn(schedulers.mainThread)
                    .subscribe({ complete() }, ::handleError)
            )
        }
    }
}
