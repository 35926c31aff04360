/*
 * Acts only when the IS_LOGIN preference is set. It loads the saved FCM token and compares it with
 * the token passed to sync. It then either registers the passed token at once or installs a
 * listener on pushNotif that registers a later token when it differs. Registration sends the token
 * to analytics, saves it and updates the user setting.
 */
package app.push

import android.util.Log
import com.evvetra.analytic.Feature
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.app.domain.repository.AppStatisticRepository
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import app.contract.ActionCallback
import contract.SchedulerProvider

/**
 * Syncs the push notification token of a logged-in user, registering it when it changed.
 */
public class SyncPushTokenUseCase(
    baseUseCaseImpl: UseCase,
    private val appRepository: AppStatisticRepository,
    private val userRepository: UserRepository,
    private val analyticManager: AnalyticManager,
    private val pushNotif: ActionCallback,
    private val schedulers: SchedulerProvider
) : BaseUseCase(baseUseCaseImpl) {

    public fun sync(token: String? = null) {
        if (MyApplication.getEvvetraPreference().getBoolean("IS_LOGIN")) {
            val disposable = appRepository.fetchFcmToken()
                .observeOn(schedulers.mainThread).subscribe({
                    // The argument of sync becomes storedToken and the fetched value becomes
                    // currentToken; e.g. sync("b") with saved "a" registers "b", while sync() with
                    // saved "a" waits for the listener.
                    onStoredTokenLoaded(token, it)
                }, ::onSyncError)

            addDisposable(disposable)
        }
    }

    private fun onStoredTokenLoaded(storedToken: String?, currentToken: String?) {
        // If stored token empty or unchanged, set listener.
        if (storedToken.isNullOrBlank() || storedToken == currentToken) {
            pushNotif.setListener {
                refreshIfChanged(currentToken, it)
            }
        } else {

            // if changed, do register token.
            registerToken(storedToken)
        }
    }

    private fun refreshIfChanged(currentToken: String?, token: String) {
        // The listener keeps the currentToken captured at fetch time, so a reported token equal to
        // it is skipped.
        if (token != currentToken) {
            registerToken(token)
        }
    }

    private fun registerToken(token: String) {
        // Analytics, the repository save and the user update are all started inside the
        // executeAllowed block.
        executeAllowed {
            analyticManager.sendPushToken(token)

            val disposable = appRepository.saveFcmToken(token)
                .observeOn(schedulers.mainThread).subscribe({
                    Log.i("FCMtoken", token)
                }, ::onRegisterError)

            addDisposable(disposable)

            // The user id is read from the ID preference when registration runs; a failure is
            // logged as a Feature.FIREBASE event before handleError.
            val savingUser = userRepository.updateUserSetting(
                MyApplication.getEvvetraPreference().getInt("ID"),
                token
            ).observeOn(schedulers.mainThread)
                .subscribe({
                }, ::onRegisterUserError)

            addDisposable(savingUser)
        }
    }

    private fun onRegisterError(e: Throwable) {
        handleError(e)
    }

    private fun onRegisterUserError(e: Throwable) {
        MyApplication.instance.logErrorEvent(
            e,
            emptyList(),
            Feature.FIREBASE,
            "Register Firebase Token"
        )
        handleError(e)
    }

    /**
     * When the saved token cannot be loaded, each token the listener later reports is registered
     * without comparison.
     */
    private fun onSyncError(e: Throwable) {
        pushNotif.setListener {
            onSyncToken(it)
        }
    }

    private fun onSyncToken(token: String) {
        registerToken(token)
    }
}
