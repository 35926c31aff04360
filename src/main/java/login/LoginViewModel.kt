/*
 * Runs sign-in for the login screen by four routes: e-mail and password, a Facebook access token,
 * a Google code, or a biometric user id with an access token. Each public login method turns
 * loading on, builds its use case's Input and passes a callback. Every success callback turns
 * loading off and calls handleProfile, which stores user type, preference and login e-mail, then
 * emits either a preference event or a success event. Failure callbacks turn loading off and send
 * password errors to errorMessage, and all results reach the view through LiveData.
 */
package login

import androidx.lifecycle.MutableLiveData
import provider.factory.GetGoogleClientIdUseCase
import app.auth.LoginBiometricUseCase
import app.auth.LoginEmailUseCase
import app.auth.LoginFacebookUseCase
import app.auth.LoginWithGoogleUseCase
import app.identity.Profile
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference

class LoginViewModel(
    private val loginEmailUseCase: LoginEmailUseCase,
    private val loginGoogleUseCase: LoginWithGoogleUseCase,
    private val loginFacebookUseCase: LoginFacebookUseCase,
    private val loginBiometricUseCase: LoginBiometricUseCase,
    private val getGoogleClientIdUseCase: GetGoogleClientIdUseCase
) : BaseViewModel() {
    /**
     * The payload is a fresh Any that carries no data, so observers react only to the event
     * itself.
     */
    val loginSuccess = MutableLiveData<SingleUseHolder<Any>>()
    val userPreferenceResult = MutableLiveData<SingleUseHolder<UserPreference>>()
    val errorMessage = MutableLiveData<SingleUseHolder<String>>()
    /**
     * Unlike the other outputs this is a plain Boolean, so it keeps its value for observers that
     * attach later; it is set to false when the biometric use case reports BiometricMissing.
     */
    val biometricSucceeded = MutableLiveData<Boolean>()
    val googleClientIdResult = MutableLiveData<SingleUseHolder<String>>()

    /**
     * The Google client id use case is not registered here, because it is only called
     * synchronously in requestGoogleClientId.
     */
    init {
        registerUseCase(loginEmailUseCase)
        registerUseCase(loginGoogleUseCase)
        registerUseCase(loginFacebookUseCase)
        registerUseCase(loginBiometricUseCase)
    }

    /**
     * The values are written to storage before any event is emitted, so an observer that reacts to
     * the event already finds them.
     */
    private fun Profile.handleProfile() {
        // The login screen routes on the user type and preference it reads from the app's
        // preferences, and the Other tab looks the fingerprint user up by the login e-mail.
        MyApplication.getEvvetraPreference().putString("USER_TYPE_NAME", userType?.name)
        MyApplication.getEvvetraPreference().putString("PREFERENCE_NAME", userPreference?.name)
        MyApplication.getInstance().saveLoginEmail(email)
        // The result depends on the terms flag first: with isNewTncAgreed false and a preference
        // set, the preference is emitted; with it false and no preference, the error goes to
        // errorEvent, not errorMessage; with it true, loginSuccess fires whatever the preference
        // is.
        if (!isNewTncAgreed) {
            if (userPreference != null) {
                userPreferenceResult.value = SingleUseHolder(userPreference!!)
            } else {
                errorEvent.value = SingleUseHolder("no user preference")
            }
        } else {
            loginSuccess.value = SingleUseHolder(Any())
        }
    }

    fun loginWithEmail(email: String, password: String) {
        setLoading(true)
        val params = LoginEmailUseCase.Input(email, password)

        loginEmailUseCase.login(params, object : LoginEmailUseCase.LoginEmailCallback {
            override fun onLoginSuccess(profile: Profile) {
                setLoading(false)
                profile.handleProfile()
            }

            // Only PASSWORD_ERROR reaches the view and other validation errors are dropped; with
            // several password errors each one overwrites errorMessage, so the last one stays.
            override fun showValidationErrors(errors: List<LoginEmailUseCase.LoginEmailError>) {
                setLoading(false)
                errors.forEach {
                    when (it) {
                        is LoginEmailUseCase.LoginEmailError.PASSWORD_ERROR -> errorMessage.value =
                            SingleUseHolder(it.message)
                        else -> {}
                    }
                }
            }
        })
    }

    /**
     * A null e-mail is passed on to the use case unchanged.
     */
    fun loginWithFacebook(accessToken: String, email: String?) {
        setLoading(true)
        val params = LoginFacebookUseCase.Input(accessToken, email)

        loginFacebookUseCase.login(params,
            object : LoginFacebookUseCase.LoginFacebookCallback {
                override fun onErrors(errors: List<LoginFacebookUseCase.LoginFacebookError>) {
                    setLoading(false)
                    errors.forEach {
                        when (it) {
                            is LoginFacebookUseCase.LoginFacebookError.PASSWORD_ERROR -> {
                                errorMessage.value = SingleUseHolder(it.message)
                            }
                        }
                    }
                }

                override fun onSuccess(profile: Profile) {
                    setLoading(false)
                    profile.handleProfile()
                }
            })
    }

    fun loginWithGoogle(code: String, email: String) {
        setLoading(true)
        // Input takes the e-mail first and the code second, which is the reverse of this method's
        // parameter order.
        val input = LoginWithGoogleUseCase.Input(email, code)
        loginGoogleUseCase.loginWithGoogle(input,
            object : LoginWithGoogleUseCase.LoginCallback {
                override fun onError(errors: List<LoginWithGoogleUseCase.LoginFailure>) {
                    setLoading(false)
                    errors.forEach {
                        when (it) {
                            is LoginWithGoogleUseCase.LoginFailure.PASSWORD_ERROR -> errorMessage.value =
                                SingleUseHolder(it.message)
                        }
                    }
                }

                override fun onSuccess(profile: Profile) {
                    setLoading(false)
                    profile.handleProfile()
                }
            })
    }

    fun requestGoogleClientId() {
        // Runs on the caller's thread and publishes at once, with no loading state and no
        // callback.
        googleClientIdResult.value = SingleUseHolder(getGoogleClientIdUseCase.execute())
    }

    fun loginWithBiometric(userId: Int, accessToken: String) {
        setLoading(true)

        val input = LoginBiometricUseCase.Input(userId, accessToken)
        loginBiometricUseCase.login(input,
            object : LoginBiometricUseCase.LoginCallback {
                override fun onSuccess(profile: Profile) {
                    setLoading(false)
                    profile.handleProfile()
                }

                // Besides password errors, BiometricMissing is handled here by setting
                // biometricSucceeded to false; any other result is ignored.
                override fun onError(errors: List<LoginBiometricUseCase.LoginResult>) {
                    setLoading(false)
                    errors.forEach {
                        when (it) {
                            is LoginBiometricUseCase.LoginResult.PASSWORD_ERROR -> errorMessage.value =
                                SingleUseHolder(it.message)
                            is LoginBiometricUseCase.LoginResult.BiometricMissing -> biometricSucceeded.value =
                                false
                        }
                    }
                }
            })
    }
}
