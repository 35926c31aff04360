/*
 * Signs a user in with a Google authorization code and returns their profile through a callback.
 * The repository login result is chained into a Single built around the callback-based profile use
 * case. On success, that inner step syncs the push token and logs a Google login event. The outer
 * chain then deactivates biometrics for the given email and resets the analytics identity before
 * switching to the main thread. Failures go either to the callback as LoginFailure items or to the
 * base error handler.
 */
package app.auth

import app.push.SyncPushTokenUseCase
import app.identity.Profile
import message.MessageProvider
import app.usecase.BaseUseCaseImpl
import contract.SchedulerProvider
import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.evvetra.analytic.AnalyticType
import com.evvetra.analytic.Feature
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.analytic.domain.entity.Event
import com.evvetra.analytic.domain.entity.Properties
import com.evvetra.analytic.domain.entity.enum_.LoginMethodType
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.app.domain.exception.EvvetraApiException
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import com.evvetra.crowdfund.v3.app.domain.usecase.biometric.DeactivateAllBiometricUseCase

class LoginWithGoogleUseCase(
    baseUseCaseImpl: BaseUseCaseImpl,
    private val getProfileUseCase: GetProfileUseCase,
    private val userApiRepository: UserRepository,
    private val analyticManager: AnalyticManager,
    private val registerFirebaseTokenUseCase: SyncPushTokenUseCase,
    private val schedulers: SchedulerProvider,
    private val message: MessageProvider,
    private val deactivateAllBiometricUseCase: DeactivateAllBiometricUseCase
) : BaseUseCase(baseUseCaseImpl) {
    fun loginWithGoogle(input: Input, callback: LoginCallback) {
        executeAllowed {
            executeLogin(input, callback)
        }
    }

    /**
     * The AppsFlyer uid is sent along with the code. onLoginResult runs in doOnSuccess, so it
     * finishes before observeOn hands the profile to the callback, and an exception thrown there
     * moves the chain to the error path instead of onSuccess.
     */
    private fun executeLogin(input: Input, callback: LoginCallback) {
        // Order matters: login returns a token, the profile is fetched, then biometrics and
        // analytics identity are reset before the callback fires on mainThread.
        userApiRepository
            .loginWithGoogle(input.code, analyticManager.getAppsFlyerUid())
            .flatMap { token ->
                createLoginSource(token)
            }
            .doOnSuccess { profile ->
                onLoginResult(input, profile)
            }
            .observeOn(schedulers.mainThread)
            .subscribe(
                { profile -> notifyCallbackSuccess(callback, profile) },
                { error -> handleLoginError(callback, error) }
            )
            .let { addDisposable(it) }
    }

    /**
     * Only API exceptions with at least one field error reach the callback. Each entry in errors
     * produces its own log event and its own onError call, so a response with two fields calls
     * onError twice. Any other throwable, including an API exception whose errors are null or
     * empty, is logged and passed to the base handleError, and the callback is not called.
     */
    private fun handleLoginError(callback: LoginCallback, throwable: Throwable) {
        analyticManager.sendErrorEvent(throwable.localizedMessage)
        if (throwable is EvvetraApiException && throwable.errors?.isNotEmpty() == true) {
            // "_schema" carries a message meant for the user; other fields get the generic message
            throwable.errors?.forEach {
                if (it.key == "_schema") {
                    // Takes the first string of the entry's value, which is expected to be a list
                    // of strings.
                    val failure = LoginFailure.PASSWORD_ERROR((it.value as List<String>)[0])
                    analyticManager.dispatchEvent(
                        Event.LOG,
                        emptyList(),
                        listOf(AnalyticType.IXLAREX),
                        Feature.LOGIN,
                        "Login Attempt Google",
                        "${throwable.code} : ${failure.message}"
                    )
                    callback.onError(listOf(failure))
                } else {
                    val failure = LoginFailure.PASSWORD_ERROR(message.defaultErrorMessage())
                    analyticManager.dispatchEvent(
                        Event.LOG,
                        emptyList(),
                        listOf(AnalyticType.IXLAREX),
                        Feature.LOGIN,
                        "Login Attempt Google",
                        "${throwable.code} : ${failure.message}"
                    )
                    callback.onError(listOf(failure))
                }
            }
        } else {
            MyApplication.instance.logErrorEvent(throwable, emptyList(), Feature.LOGIN, "Login Attempt Google")
            handleError(throwable)
        }
    }

    /**
     * Wraps the callback-style profile request in a Single so it can be chained after the login
     * call; the Single settles only when one of the GetProfileCallback lambdas fires.
     */
    private fun createLoginSource(
        token: String
    ): Single<Profile> {
        return Single.create { emitter ->
            subscribeLoginRequest(emitter)
        }
    }

    private fun subscribeLoginRequest(emitter: SingleEmitter<Profile>) {
        getProfileUseCase.execute(
            GetProfileUseCase.GetProfileParams(true),
            GetProfileUseCase.GetProfileCallback(
                success = { profileSuccess ->
                    onLoginSuccess(emitter, profileSuccess)
                },
                error = { error ->
                    onLoginError(emitter, error)
                }
            )
        )
    }

    /**
     * Push token sync and the login event happen before the profile is emitted, so they run before
     * onLoginResult and before the UI callback.
     */
    private fun onLoginSuccess(emitter: SingleEmitter<Profile>, profileSuccess: Profile) {
        registerFirebaseTokenUseCase.sync()
        logLoginEvent()
        emitter.onSuccess(profileSuccess)
    }

    private fun onLoginError(emitter: SingleEmitter<Profile>, error: Throwable) {
        emitter.onError(error)
    }

    private fun onLoginResult(input: Input, profile: Profile) {
        deactivateAllBiometricUseCase.execute(DeactivateAllBiometricUseCase.Input(input.email))
        analyticManager.resetAppsFlyer()
        analyticManager.loginUser(profile.email.toString(), profile.id)
    }

    private fun notifyCallbackSuccess(callback: LoginCallback, profile: Profile) {
        callback.onSuccess(profile)
    }

    /**
     * Analytics failures are printed and swallowed so that a throwing tracker cannot stop
     * onLoginSuccess from emitting the profile.
     */
    private fun logLoginEvent() {
        try {
            val properties = listOf(Properties.LoginMethod(LoginMethodType.GOOGLE))
            analyticManager.trackEventWithProperties(
                Event.LOGIN,
                properties,
                listOf(AnalyticType.FIREBASE)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * email is used only to deactivate biometrics; code is what goes to the login request.
     */
    data class Input(
       val email: String,
       val code: String
    )

    interface LoginCallback {
        fun onSuccess(profile: Profile)
        fun onError(errors: List<LoginFailure>)
    }

    /**
     * The single failure kind carries the text shown to the user and is used for both
     * server-provided and default messages.
     */
    sealed class LoginFailure {
        data class PASSWORD_ERROR(val message: String) : LoginFailure()
    }
}
