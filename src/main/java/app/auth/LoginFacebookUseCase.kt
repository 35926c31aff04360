/*
 * Logs in with a Facebook access token and turns the result into a loaded Profile for the caller.
 * The repository login is followed by a profile fetch, which is bridged from callbacks into a
 * Single. Before the profile is emitted, the push token is synced and a login event is tracked.
 * Biometric deactivation and analytics identity calls then run before the chain switches to the
 * main thread and calls onSuccess. Any failure in the chain goes to handleLoginError. That method
 * either maps server field errors to LoginFacebookError values for the callback or logs the
 * failure and hands it to the base handleError.
 */
package app.auth

import app.usecase.BaseUseCaseImpl
import app.identity.Profile
import message.MessageProvider
import app.push.SyncPushTokenUseCase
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
import contract.SchedulerProvider
import io.reactivex.SingleEmitter
import io.reactivex.Single
import io.reactivex.SingleSource

class LoginFacebookUseCase constructor(
    baseUseCaseImpl: BaseUseCaseImpl,
    private val profileUseCase: GetProfileUseCase,
    private val userRepository: UserRepository,
    private val analyticManager: AnalyticManager,
    private val registerFirebaseTokenUseCase: SyncPushTokenUseCase,
    private val schedulers: SchedulerProvider,
    private val messageProvider: MessageProvider,
    private val deactivateBiometricUseCase: DeactivateAllBiometricUseCase
) : BaseUseCase(baseUseCaseImpl) {
    fun login(input: Input, callback: LoginFacebookCallback) {
        // The login runs only as the block passed to the base class executeAllowed.
        executeAllowed { performLogin(input, callback) }
    }

    private fun performLogin(input: Input, callback: LoginFacebookCallback) {
        addDisposable(
            userRepository.loginWithFacebook(input.accessToken, analyticManager.getAppsFlyerUid())
                .flatMap { createLoginSource(it) }
                .doOnSuccess { onLoginResponse(input, it) }
                .observeOn(schedulers.getMainThread())
                .subscribe({
                    notifySuccess(callback, it)
                }) {
                    handleLoginError(callback, it)
                }
        )
    }

    private fun createLoginSource(loginToken: String): SingleSource<Profile> {
        // The Single finishes only when one of the two GetProfileCallback lambdas fires and calls
        // the emitter.
        return Single.create<Profile> { emitter ->
            requestProfile(emitter)
        }
    }

    private fun requestProfile(emitter: SingleEmitter<Profile>) {
        profileUseCase.fetchProfile(
            GetProfileUseCase.GetProfileParams(true),
            GetProfileUseCase.GetProfileCallback(
                success = {
                    onProfileLoaded(emitter, it)
                },
                error = {
                    propagateError(emitter, it)
                }
            )
        )
    }

    /**
     * Push sync and tracking happen before emission, so they always precede onLoginResponse and
     * the caller's onSuccess.
     */
    private fun onProfileLoaded(emitter: SingleEmitter<Profile>, profile: Profile) {
        registerFirebaseTokenUseCase.sync()
        trackLoginEvent()
        emitter.onSuccess(profile)
    }

    private fun propagateError(emitter: SingleEmitter<Profile>, e: Throwable) {
        emitter.onError(e)
    }

    private fun onLoginResponse(input: Input, profile: Profile) {
        // A null email is passed on as an empty string.
        deactivateBiometricUseCase.execute(
            DeactivateAllBiometricUseCase.Input(
                input.email ?: ""
            )
        )
        analyticManager.clickReferralEvent()
        // profile.id!! throws when the profile has no id, which turns an otherwise successful
        // login into the error path.
        analyticManager.setCleverTapEmail(profile.email.toString(), profile.id!!)
    }

    private fun notifySuccess(callback: LoginFacebookCallback, profile: Profile) {
        callback.onSuccess(profile)
    }

    private fun trackLoginEvent() {
        // Tracking failures are printed and swallowed so they cannot stop the profile from being
        // emitted.
        try {
            val properties = listOf<Properties>(
                Properties.LoginMethod(LoginMethodType.FACEBOOK),
            )
            analyticManager.trackEventWithProperties(
                Event.LOGIN,
                properties,
                listOf(AnalyticType.FIREBASE)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleLoginError(callback: LoginFacebookCallback, e: Throwable) {
        // Every failure is first sent as an error event. API exceptions with no field errors, and
        // all non-API exceptions, are logged and passed to the base handleError, and the callback
        // is not called.
        analyticManager.sendErrorEvent(e.localizedMessage)
        when (e) {
            is EvvetraApiException -> {
                when (e.errors.isNullOrEmpty()) {
                    true -> {
                        MyApplication.getInstance().logErrorEvent(
                            e,
                            listOf(),
                            Feature.LOGIN,
                            "Login Attempt Facebook"
                        )
                        handleError(e)
                    }
                    false -> {
                        // Each entry in the errors map makes its own onErrors call, so a response
                        // with two keys calls the callback twice.
                        e.errors!!.forEach {
                            when (it.key) {
                                "_schema" -> {
                                    val error = LoginFacebookError.PASSWORD_ERROR(it.value[0])
                                    analyticManager.dispatchEvent(
                                        Event.LOG,
                                        listOf<Properties>(),
                                        listOf(AnalyticType.IXLAREX),
                                        Feature.LOGIN,
                                        "Login Attempt Facebook",
                                        "${e.code} : ${error.message}"
                                    )
                                    callback.onErrors(listOf(error))
                                }
                                else -> {
                                    // Any other key is reported with the provider's default
                                    // message instead of the server text.
                                    val error =
                                        LoginFacebookError.PASSWORD_ERROR(messageProvider.defaultErrorMessage())
                                    analyticManager.dispatchEvent(
                                        Event.LOG,
                                        listOf<Properties>(),
                                        listOf(AnalyticType.IXLAREX),
                                        Feature.LOGIN,
                                        "Login Attempt Facebook",
                                        "${e.code} : ${error.message}"
                                    )
                                    callback.onErrors(listOf(error))
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                MyApplication.getInstance().logErrorEvent(
                    e,
                    listOf(),
                    Feature.LOGIN,
                    "Login Attempt Facebook"
                )
                handleError(e)
            }
        }
    }

    /**
     * This is the only error variant, and both field-error branches produce it whatever the key.
     */
    sealed class LoginFacebookError {
        data class PASSWORD_ERROR(val message: String) : LoginFacebookError()
    }

    data class Input(
        val accessToken: String,
        val email: String?
    )

    /**
     * onErrors receives single-item lists and may fire more than once per login. onSuccess is
     * called on the main thread.
     */
    interface LoginFacebookCallback {
        fun onErrors(errors: List<LoginFacebookError>)
        fun onSuccess(profile: Profile)
    }
}
