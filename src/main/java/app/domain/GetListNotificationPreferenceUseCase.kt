package app.domain

import api.NotificationApi
import app.company.NotificationSubscription
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import contract.SchedulerProvider
import io.reactivex.Single

/**
 * Reads the lender's notification preferences (one entry per notification type with its on/off
 * status) and hands the list to the callback.
 */
class GetListNotificationPreferenceUseCase(
    baseUseCaseImpl: UseCase,
    private val notificationApi: NotificationApi,
    private val schedulers: SchedulerProvider
) : BaseUseCase(baseUseCaseImpl) {

    @Suppress("UNCHECKED_CAST")
    fun execute(success: (List<NotificationSubscription>) -> Unit) {
        executeAllowed {
            addDisposable(
                (notificationApi.getNotificationSubscription() as Single<List<NotificationSubscription>>)
                    .observeOn(schedulers.mainThread)
                    .subscribe({ success(it) }, ::handleError)
            )
        }
    }
}
