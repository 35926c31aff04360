/*
 * Logs a user in with email and password, then loads a fresh profile before reporting success.
 * performLogin sends the credentials with the app language and analytics id, and flatMaps into a
 * Single that wraps GetProfileUseCase. It runs post-login side effects in doOnSuccess and delivers
 * the profile or failure on the main thread. Push-token sync and the login event happen before the
 * profile is emitted; biometric deactivation and the referral and email analytics follow it.
 * Failures are split into field validation errors from the API and all other errors.
 */
package app.auth

import app.identity.Profile
import app.push.SyncPushTokenUseCase
import app.usecase.BaseUseCaseImpl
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

class LoginEmailUseCase(
    baseUseCaseImpl: BaseUseCaseImpl,
    private val getProfileUseCase: GetProfileUseCase,
    private val userApiRepository: UserRepository,
    private val analyticManager: AnalyticManager,
    private val registerFirebaseTokenUseCase: SyncPushTokenUseCase,
    private val schedulers: SchedulerProvider,
    private val deactivateAllBiometricUseCase: DeactivateAllBiometricUseCase,
) : BaseUseCase(baseUseCaseImpl) {

    /**
     * Push-token sync and the login event run before onSuccess, so both precede onLoginResponse
     * and the caller's callback.
     */
    private fun handleLoginSuccess(
        upstream: SingleEmitter<Profile>,
        profile: Profile,
    ) {
        registerFirebaseTokenUseCase.sync()
        trackLoginEvent()
        upstream.onSuccess(profile)
    }

    private fun handleLoginError(
        upstream: SingleEmitter<Profile>,
        error: Throwable,
    ) {
        upstream.onError(error)
    }

    /**
     * Runs in doOnSuccess after the profile Single has emitted. Because GetProfileUseCase observes
     * on the main thread, this already runs there. profile.id!! throws on a null id, which RxJava
     * turns into an error that reaches handleLoginFailure.
     */
    private fun onLoginResponse(params: Input, profile: Profile) {
        deactivateAllBiometricUseCase.execute(
            DeactivateAllBiometricUseCase.Input(params.email)
        )
        analyticManager.clickReferralEvent()
        analyticManager.setCleverTapEmail(profile.email.toString(), profile.id!!)
    }

    private fun notifyCallbackSuccess(
        output: LoginEmailCallback,
        profile: Profile,
    ) {
        output.onLoginSuccess(profile)
    }

    /**
     * For each of the email, password and login_attempt keys present, the first message is shown
     * as PASSWORD_ERROR, and errorMessage keeps the last one found. Example: errors {email:["a"],
     * password:["b"]} gives two showValidationErrors calls and logs "code : b". Any other
     * throwable is logged through MyApplication and passed to the base error handler.
     */
    private fun handleLoginFailure(output: LoginEmailCallback, e: Throwable) {
        analyticManager.sendErrorEvent(e.localizedMessage)

        if (e is EvvetraApiException && !e.errors.isNullOrEmpty()) {
            var errorMessage = ""

            e.errors?.get("email")?.let { message ->
                errorMessage = message[0]
                output.showValidationErrors(
                    listOf(LoginEmailError.PASSWORD_ERROR(errorMessage))
                )
            }

            e.errors?.get("password")?.let { message ->
                output.showValidationErrors(
                    listOf(LoginEmailError.PASSWORD_ERROR(message[0]))
                )
                errorMessage = message[0]
            }

            if (e.errors?.containsKey("login_attempt") == true) {
                e.errors?.get("login_attempt")?.let { message ->
                    output.showValidationErrors(
                        listOf(LoginEmailError.PASSWORD_ERROR(message.first()))
                    )
                    errorMessage = message.first()
                }
            }

            analyticManager.dispatchEvent(
                Event.LOG,
                emptyList(),
                listOf(AnalyticType.IXLAREX),
                Feature.LOGIN,
                "Login Attempt Email",
                "${e.code} : $errorMessage"
            )
        } else {
            MyApplication.getInstance().logErrorEvent(
                e,
                emptyList(),
                Feature.LOGIN,
                "Login Attempt Email"
            )
            handleError(e)
        }
    }

    // Loads the fresh profile once the login call has succeeded.
    private fun buildLoginSingle(
        savedToken: String,
    ): Single<Profile> = Single.create { upstream ->

        fetchProfile(upstream)
    }

    /**
     * Requests with fresh = true, so GetProfileUseCase also pushes the user id to crash and
     * analytics tools. Its success and error lambdas bridge the result back into the Single's
     * emitter.
     */
    private fun fetchProfile(upstream: SingleEmitter<Profile>) {
        getProfileUseCase.fetchProfile(
            input = GetProfileUseCase.GetProfileParams(fresh = true),
            output = GetProfileUseCase.GetProfileCallback(
                success = { profile ->
                    handleLoginSuccess(upstream, profile)
                },
                error = { e ->
                    handleLoginError(upstream, e)
                }
            )
        )
    }

    /**
     * The token emitted by loginWithEmail goes to buildLoginSingle, which emits the profile rather
     * than the token.
     */
    private fun performLogin(param: Input, output: LoginEmailCallback) {
        val language: String = MyApplication.getLanguageCode()

        val disposable = userApiRepository.loginWithEmail(
            language,
            param.email,
            param.password,
            analyticManager.getAppsFlyerUid()
        ).flatMap { get ->
            buildLoginSingle(get)
        }.doOnSuccess { profile ->
            onLoginResponse(param, profile)
        }.observeOn(schedulers.mainThread)
            .subscribe({ profile ->
                notifyCallbackSuccess(output, profile)
            }, { e ->
                handleLoginFailure(output, e)
            })

        addDisposable(disposable)
    }

    data class Input(val email: String, val password: String)

    interface LoginEmailCallback {

        fun showValidationErrors(field: List<LoginEmailError>)

        fun onLoginSuccess(data: Profile)

    }

    /**
     * Failures are caught and printed so an analytics error cannot stop handleLoginSuccess from
     * emitting the profile.
     */
    private fun trackLoginEvent() {
        try {
            val loginMethodProperty = listOf(
                Properties.LoginMethod(LoginMethodType.EMAIL)
            )

            analyticManager.trackEventWithProperties(
                event = Event.LOGIN,
                properties = loginMethodProperty,
                runAnalytics = listOf(AnalyticType.FIREBASE)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * performLogin runs only inside the block handed to BaseUseCase's executeAllowed.
     */
    fun login(input: Input, callback: LoginEmailCallback) {
        executeAllowed {
            performLogin(input, callback)
        }
    }

    sealed class LoginEmailError {
        data class PASSWORD_ERROR(val message: String) : LoginEmailError()
    }
}
