package app.domain

import api.NotificationApi
import app.company.NotificationSubscription
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import contract.ConfigSource

/**
 * Saves the given notification preferences and calls back once the server accepted them.
 */
class SetNotificationUseCase(
    baseUseCaseImpl: UseCase,
    private val notificationApi: NotificationApi,
    private val schedulers: ConfigSource
) : BaseUseCase(baseUseCaseImpl) {

    fun execute(items: List<NotificationSubscription>, complete: () -> Unit) {
        executeAllowed {
            addDisposable(
                notificationApi.setNotificationSubscription(items)
                    .observeOn(schedulers.fourthHandle)
                    .subscribe({ complete() }, ::handleError)
            )
        }
    }
}
