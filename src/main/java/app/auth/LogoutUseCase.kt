/*
 * Logs the user out on the server, then clears the local session and notifies the caller. When the
 * repository completes, it first starts the push-token refresh use case. The result then moves to
 * the main thread, where the application logs the user out, the callback fires and a logout event
 * is tracked. On failure the error goes to the base handler and to analytics, and the callback is
 * never called.
 */
package app.auth

import app.push.RefreshAnalyticsUseCase
import contract.SchedulerProvider
import com.evvetra.analytic.AnalyticType
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.analytic.domain.entity.Event
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository

class LogoutUseCase(
    baseUseCaseImpl: UseCase,
    private val userApiRepository: UserRepository,
    private val schedulers: SchedulerProvider,
    private val analyticManager: AnalyticManager,
    private val unregisterFirebaseTokenUseCase: RefreshAnalyticsUseCase
) : BaseUseCase(baseUseCaseImpl) {
    fun logout(callback: LogoutCallback) {
        executeAllowed {
            executeLogout(callback)
        }
    }

    private fun executeLogout(callback: LogoutCallback) {
        userApiRepository
            .logout()
            .doOnComplete {
                // Runs in doOnComplete, before observeOn, so the refresh starts before any
                // main-thread logout work.
                unregisterFirebaseToken()
            }
            .observeOn(schedulers.mainThread)
            .subscribe(
                { onLogoutSuccess(callback) },
                { error -> handleLogoutError(error) }
            )
            .let { addDisposable(it) }
    }

    private fun unregisterFirebaseToken() {
        unregisterFirebaseTokenUseCase.start()
    }

    /**
     * Local logout happens before the callback, and tracking comes last, so an analytics failure,
     * which is caught anyway, cannot block either of them.
     */
    private fun onLogoutSuccess(callback: LogoutCallback) {
        val app = MyApplication.instance
        app.logoutUser()
        callback.onSuccess()
        logLogoutEvent()
    }

    private fun handleLogoutError(error: Throwable) {
        handleError(error)
        analyticManager.sendErrorEvent(error.localizedMessage)
    }

    private fun logLogoutEvent() {
        try {
            analyticManager.trackEvent(
                Event.LOGOUT,
                runAnalytics = listOf(AnalyticType.FIREBASE)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface LogoutCallback {
        fun onSuccess()
    }

}
