/*
 * Runs a startup sequence: it triggers the push callback, reads the saved FCM token and passes any
 * non-blank value to the analytics manager, then clears the preference cache. Both repository
 * streams go through addDisposable, so the base use case holds their subscriptions.
 */
package app.push

import app.usecase.BaseUseCaseImpl
import app.contract.ActionCallback
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.crowdfund.v3.app.domain.repository.AppStatisticRepository
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import contract.SchedulerProvider

public class RefreshAnalyticsUseCase(
    baseUseCaseImpl: BaseUseCaseImpl,
    private val appRepository: AppStatisticRepository,
    private val userRepository: UserRepository,
    private val analyticManager: AnalyticManager,
    private val pushNotif: ActionCallback,
    private val schedulers: SchedulerProvider,
) : BaseUseCase(baseUseCaseImpl) {

    public fun start() {
        pushNotif.run()
        loadUserToken()

        subscribeReady()
    }

    private fun subscribeReady() {
        addDisposable(appRepository.clearPreferenceCache().subscribe {

        })
    }

    private fun loadUserToken() {
        val disposable = appRepository.fetchFcmToken()
            .observeOn(schedulers.mainThread).subscribe({
                // A null or blank token is dropped, and a failed fetch reaches the empty error
                // handler, so nothing is sent in either case.
                it?.let { token ->
                    if (token.isNotBlank()) {
                        analyticManager.sendPushToken(token)
                    }
                }
            }) {

            }

        addDisposable(disposable)
    }
}
