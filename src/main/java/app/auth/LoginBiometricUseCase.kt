/*
 * Logs a user in with device biometric credentials, loads their profile and reports the outcome to
 * a LoginCallback. login chains the repository's loginWithDevice call into GetProfileUseCase. That
 * callback-style call is wrapped in a Single so it joins the stream. After the profile loads, the
 * push token is synced, analytics are recorded and the result is delivered on the main thread. API
 * errors that carry field messages become LoginResult lists for the callback, while every other
 * failure is logged and passed to handleError.
 */
package app.auth

import io.reactivex.Single
import io.reactivex.functions.Consumer
import app.usecase.BaseUseCaseImpl
import app.identity.Profile
import app.push.SyncPushTokenUseCase
import app.storage.SessionStorage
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
import com.evvetra.crowdfund.v3.app.domain.usecase.biometric.BiometricAuthenticator
import contract.SchedulerProvider

class LoginBiometricUseCase(
    baseUseCaseImpl: BaseUseCaseImpl,
    private val userApiRepository: UserRepository,
    private val analyticManager: AnalyticManager,
    private val registerFirebaseTokenUseCase: SyncPushTokenUseCase,
    private val schedulers: SchedulerProvider,
    private val getProfileUseCase: GetProfileUseCase,
    private val preferenceRepository: SessionStorage,
    private val deleteBiometricUseCase: BiometricAuthenticator
) : BaseUseCase(baseUseCaseImpl) {

    data class Input(val userId: Int, val accessToken: String)

    /**
     * Failures are caught here because this runs before the profile is emitted; an exception
     * thrown at that point would stop emitter.onSuccess from firing.
     */
    private fun trackBiometricLogin() {
        try {
            analyticManager.trackEventWithProperties(
                Event.LOGIN,
                listOf(Properties.LoginMethod(LoginMethodType.BIOMETRIC)),
                listOf(AnalyticType.FIREBASE)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun login(
        input: Input,
        callback: LoginCallback
    ) = executeAllowed {
        // The subscription is registered with the base use case. The userId stored in
        // SessionStorage is sent together with the input userId.
        addDisposable(
            userApiRepository.loginWithDevice(
                input.userId,
                preferenceRepository.userId,
                input.accessToken,
                analyticManager.getAppsFlyerUid()
            ).flatMap {
                // The emitter completes only when the profile callback fires, so the outer Single
                // waits for that callback and carries its error too.
                Single.create<Profile> { emitter ->
                    getProfileUseCase.execute(
                        GetProfileUseCase.GetProfileParams(true),
                        GetProfileUseCase.GetProfileCallback(
                            {
                                registerFirebaseTokenUseCase.sync()
                                trackBiometricLogin()
                                emitter.onSuccess(it)
                            },
                            {
                                emitter.onError(it)
                            }
                        )
                    )
                }
            }
                .doOnSuccess {
                    // This comes before observeOn, so these analytics calls run on the thread that
                    // emitted the profile, not the main thread.
                    analyticManager.resetAppsFlyer()
                    analyticManager.loginUser(it.email.toString(), it.id!!)
                }
                .observeOn(schedulers.mainThread)
                .subscribe(Consumer {
                    callback.onSuccess(it)
                }, Consumer {

                    // Every failure sends its localized message first, whichever branch follows.
                    analyticManager.sendErrorEvent(it.localizedMessage)
                    if (it is EvvetraApiException) {
                        if (it.errors?.isNotEmpty() == true) {
                            // Each error key leads to its own onError call. For errors
                            // {biometric:[m1], email:[m2]}, the callback receives
                            // [PASSWORD_ERROR(m1)] and then [PASSWORD_ERROR(m2)]. A "biometric"
                            // key with no messages still calls onError, with an empty list.
                            it.errors?.forEach { errs ->
                                if (errs.key == "biometric") {
                                    val list = mutableListOf<LoginResult>()
                                    errs.value.firstOrNull()?.let { message ->
                                        val err = LoginResult.PASSWORD_ERROR(message)
                                        analyticManager.dispatchEvent(
                                            Event.LOG,
                                            emptyList(),
                                            listOf(AnalyticType.IXLAREX),
                                            Feature.LOGIN,
                                            "Login Attempt Biometric",
                                            "${it.code} : ${err.message}"
                                        )
                                        list.add(err)
                                    }

                                    // The whole message list is checked, not only the first
                                    // message. For [m1, "Biometric did not exist"], the list
                                    // becomes [PASSWORD_ERROR(m1), BiometricMissing] and the
                                    // authenticator runs.
                                    if (errs.value.contains("Biometric did not exist")){
                                        list.add(LoginResult.BiometricMissing)
                                        deleteBiometricUseCase.execute(BiometricAuthenticator.Input(""))
                                    }
                                    callback.onError(list)
                                } else {
                                    errs.value.firstOrNull()?.let{ message ->
                                        val err = LoginResult.PASSWORD_ERROR(message)
                                        analyticManager.dispatchEvent(
                                            Event.LOG,
                                            emptyList(),
                                            listOf(AnalyticType.IXLAREX),
                                            Feature.LOGIN,
                                            "Login Attempt Biometric",
                                            "${it.code} : ${err.message}"
                                        )
                                        callback.onError(listOf(err))
                                    }
                                }
                            }
                        } else {
                            // An API exception with no field errors is handled like any other
                            // failure, and the callback is not called.
                            MyApplication.instance.logErrorEvent(it, emptyList(), Feature.LOGIN, "Login Attempt Biometric")
                            handleError(it)
                        }
                    } else {
                        MyApplication.instance.logErrorEvent(it, emptyList(), Feature.LOGIN, "Login Attempt Biometric")
                        handleError(it)
                    }
                })
        )
    }

    /**
     * Outcomes passed to LoginCallback.onError: PASSWORD_ERROR carries one server message, and
     * BiometricMissing is added only when the biometric messages contain the missing-biometric
     * text.
     */
    sealed class LoginResult{
        data class PASSWORD_ERROR(val message: String) : LoginResult()
        object BiometricMissing : LoginResult()
    }

    /**
     * onSuccess receives the loaded profile on the main thread; onError is reached only for API
     * field errors.
     */
    interface LoginCallback {
        fun onSuccess(profile: Profile)
        fun onError(errors: List<LoginResult>)
    }
}
