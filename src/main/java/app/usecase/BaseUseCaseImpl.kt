package app.usecase

import app.api.services.FirebaseRemoteConfig
import app.monitoring.CrashReporter
import app.contract.AccountSettings
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.app.domain.entity.version.SystemInfo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The executor every use case runs on: it holds the use case's subscriptions, passes results to
 * the registered callback, and lets work start only while the app version and the system status
 * from remote config allow it (the same gates the request executor applies).
 */
class BaseUseCaseImpl(
    private val appInfo: AccountSettings,
    private val remoteConfig: FirebaseRemoteConfig,
    private val crashReporter: CrashReporter
) : app.core.CoreUseCase {

    private val disposables = CompositeDisposable()
    private var callback: UseCase.UseCaseCallback? = null

    /**
     * The builder is a suspend block seen from Java: invoking it with the continuation runs it and
     * returns either its result or the suspension marker.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(builder: Function1<*, *>): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            (builder as Function1<Continuation<Any?>, Any?>).invoke(continuation)
        }

    override fun setCallback(callback: UseCase.UseCaseCallback) {
        this.callback = callback
    }

    override fun clear() {
        disposables.clear()
    }

    override fun setObserver(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Builds older than the configured minimum are sent to the minimum version screen and a system
     * under maintenance to the maintenance screen; in both cases the listener is not called.
     */
    override fun addCompletionListener(listener: UseCase.CompletionListener) {
        val info = remoteConfig.systemInfo
        val minimumVersion = info.minimumVersion
        val application = MyApplication.getInstance()
        if (minimumVersion != null && appInfo.bankInfo < minimumVersion) {
            application.currentActivity?.let { application.openMinimumVersionScreen(it) }
        } else if (info.systemStatus == SystemInfo.SystemStatus.UNDER_MAINTENANCE) {
            application.currentActivity?.let { application.openMaintenanceScreen(it) }
        } else {
            listener.onComplete()
        }
    }

    /**
     * Network failures are retryable and reported as a retry; any other error is recorded and its
     * message passed on.
     */
    override fun isRetryable(error: Throwable): Boolean {
        if (error is IOException) {
            callback?.onRetry()
            return true
        }
        crashReporter.recordException(error)
        callback?.onMessage(error.message ?: "")
        return false
    }
}
