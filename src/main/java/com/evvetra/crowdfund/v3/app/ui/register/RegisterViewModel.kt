/*
 * Drives a registration screen that offers three sign-up paths (email, Google and Facebook), each
 * backed by its own use case. The screen sends input through onEvent, which picks the use case
 * from the registerType held in RegisterState. Each use case reports field errors and completion
 * through callbacks wired in init, and these callbacks update the shared RegisterState flow. On
 * success the code decides between user-type, remote-config or done events from the stored user
 * preference and a remote-config flag. Every RegisterState update is a copy of the current value,
 * so nothing changes until restoreState has set a first state.
 */
package com.evvetra.crowdfund.v3.app.ui.register

import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.math.min
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.register2.RegisterFacebookUseCase
import app.register2.RegisterUseCase
import app.register2.SetRegisterGoogleUseCase

/**
 * Takes one use case per sign-up path; each exposes setters for form fields plus a
 * validate/register step, and the remote config supplies the flag read in init and restoreState.
 */
class RegisterViewModel(
        private val setRegisterUseCase: RegisterUseCase,
        private val setRegisterFacebookUseCase: RegisterFacebookUseCase,
        private val setRegisterGoogleUseCase: SetRegisterGoogleUseCase,
        private val firebaseRemoteConfig: FirebaseRemoteConfig
) : BaseViewModel() {

    /**
     * One-shot outputs for the screen: each posted value is wrapped in a SingleUseHolder, and they
     * are posted with postValue so callbacks may fire off the main thread.
     */
    private val registerDoneEvent = MutableLiveData<SingleUseHolder<Boolean>>()
    private val userTypeEvent = MutableLiveData<SingleUseHolder<UserType>>()

    private val userTypeRemoteEvent = MutableLiveData<SingleUseHolder<UserType>>()
    private val preferenceEvent = MutableLiveData<SingleUseHolder<UserPreference>>()
    private val verifyEmailEvent = MutableLiveData<SingleUseHolder<String>>()

    private val navigationEvent = MutableLiveData<SingleUseHolder<String>>()
    /**
     * Starts as null, and every update below uses value?.copy, so all of them leave the state null
     * until restoreState supplies a first RegisterState.
     */
    private val registerState = MutableStateFlow<RegisterState?>(null)
    private val registerStateFlow = registerState.asStateFlow()
    /**
     * Toggled only by setEnabled, which BackEvent calls with true.
     */
    private val isEnabled = MutableStateFlow(false)
    private val isEnabledFlow = isEnabled
    /**
     * Separate from RegisterState.loading: set true inside the lender validation callbacks and
     * cleared by stopLoading or onRegistrationFinished.
     */
    private val isLoading = MutableStateFlow(false)
    private val isLoadingFlow = isLoading.asStateFlow()
    /**
     * Cached from SelectPreferenceEvent; SubmitEvent uses it to choose the lender or non-lender
     * branch, and onRegistrationFinished unwraps it with !!, so a preference must be selected
     * before that call.
     */
    private var userPreference: UserPreference? = null
    /**
     * Screen positions fed in through onEvent; email and password positions feed minErrorPosition,
     * and scrollOffset is added when the top error position is published.
     */
    private var emailPosition: Float? = null
    private var passwordPosition: Float? = null
    private var minErrorPosition: Float? = null
    private var scrollOffset: Int? = null
    /**
     * Read once from remote config at construction and pushed into all three use cases; it also
     * decides the lender route in resetRegisterStateForRoute.
     */
    private var isRemoteFlagEnabled = false

    init {
        // Hands each use case to the base class before the flag and callbacks are set on them.
        registerUseCase(setRegisterUseCase)
        registerUseCase(setRegisterGoogleUseCase)
        registerUseCase(setRegisterFacebookUseCase)

        isRemoteFlagEnabled = firebaseRemoteConfig.getBoolean("lender_preverification")

        // The same flag goes to a different setter on each use case, so changing its meaning means
        // changing all three calls.
        setRegisterUseCase.setSkipVerification(isRemoteFlagEnabled)
        setRegisterGoogleUseCase.setFirstAttempt(isRemoteFlagEnabled)
        setRegisterFacebookUseCase.setVerificationEnabled(isRemoteFlagEnabled)

        // The email path reports lender and borrower email errors to the same handler, and
        // likewise for phone numbers; failure ends in applyTopErrorPosition and success in
        // resetAndEmitRoute.
        setRegisterUseCase.setCallbacks(RegisterUseCase.Output(errorCompanyName = this::updateCompanyNameError,
                errorFullname = this::updateFullnameError,
                errorLenderEmail = this::updateEmailError, errorBorrowerEmail = this::updateEmailError,
                errorPassword = this::updatePasswordError,
                errorLenderPhoneNumber = this::updatePhoneNumberError, errorBorrowerPhoneNumber = this::updatePhoneNumberError,
                errorReferralCode = this::updateReferralCodeError,
                errorUserPreference = this::updateUserPreferenceError,
                completeWithError = this::applyTopErrorPosition,
                completeWithSuccess = this::resetAndEmitRoute))

        // The Google path has no email or password errors, so it never records positions;
        // errorOther goes to the base errorEvent instead of a field.
        setRegisterGoogleUseCase.setCallbacks(SetRegisterGoogleUseCase.Output(errorCompanyName = this::updateGoogleCompanyNameError,
                errorFullname = this::updateGoogleFullnameError,
                errorPhoneNumber = this::updateGooglePhoneNumberError,
                errorReferralCode = this::updateGoogleReferralCodeError,
                errorUserPreference = this::updateGoogleUserPreferenceError,
                errorOther = this::emitGoogleOtherError,
                completeWithError = this::applyGoogleTopErrorPosition,
                completeWithSuccess = this::resetAndEmitRouteAlt))

        // Mirrors the Google wiring with Facebook handlers, which update the same RegisterState
        // fields.
        setRegisterFacebookUseCase.setCallbacks(RegisterFacebookUseCase.Output(errorCompanyName = this::updateFacebookCompanyNameError,
                errorFullname = this::updateFacebookFullnameError,
                errorPhoneNumber = this::updateFacebookPhoneNumberError,
                errorReferralCode = this::updateFacebookReferralCodeError,
                errorUserPreference = this::updateFacebookUserPreferenceError,
                errorOther = this::emitFacebookOtherError,
                completeWithError = this::applyFacebookTopErrorPosition,
                completeWithSuccess = this::resetAndEmitRouteAlt2))
    }

    // Non-lenders get their user type; lenders go to the remote-config flow or finish directly.
    private fun resetRegisterStateForRoute() {
        // Clears the loading flag before any route event is posted, so the screen sees loading end
        // before navigating.
        registerState.value = registerStateFlow.value?.copy(loading = false)

        // The non-lender route is taken only when none of the three use cases reports LENDER; if
        // any one does, the else branch runs even when another path was used.
        if (setRegisterUseCase.getUserPreference() != UserPreference.LENDER && setRegisterGoogleUseCase.getUserPreference() != UserPreference.LENDER && setRegisterFacebookUseCase.getUserPreference() != UserPreference.LENDER)
            userTypeEvent.postValue(SingleUseHolder(setRegisterUseCase.getUserType()!!))
        else {
            // For lenders, the flag read in init chooses between the remote user-type event and a
            // plain done event carrying true.
            if (isRemoteFlagEnabled) userTypeRemoteEvent.postValue(SingleUseHolder(setRegisterUseCase.getUserType()!!)) else registerDoneEvent.postValue(SingleUseHolder(true))
        }
    }

    private fun updateCompanyNameError(error: String) {
        // A null field counts as an empty string, so an empty error against a fresh state writes
        // nothing; for example, current null and error "Required" leads to a copy, but a repeated
        // "Required" does not.
        if ((registerState.value?.errorCompanyName ?: "") != error) {
            registerState.value = registerState.value?.copy(errorCompanyName = error)
        }
    }

    private fun updateFullnameError(error: String) {
        if ((registerState.value?.errorFullname ?: "") != error) {
            registerState.value = registerState.value?.copy(errorFullname = error)
        }
    }

    /**
     * Success callback of the email path; loading is cleared here and again in
     * resetRegisterStateForRoute.
     */
    private fun resetAndEmitRoute() {
        registerState.value = registerStateFlow.value?.copy(loading = false)

        resetRegisterStateForRoute()
    }

    private fun updateGoogleCompanyNameError(error: String) {
        if ((registerState.value?.errorCompanyName ?: "") != error) {
            registerState.value = registerState.value?.copy(errorCompanyName = error)
        }
    }

    private fun updateGoogleFullnameError(error: String) {
        if ((registerState.value?.errorFullname ?: "") != error) {
            registerState.value = registerState.value?.copy(errorFullname = error)
        }
    }

    private fun updateGooglePhoneNumberError(error: String) {
        if ((registerState.value?.errorPhoneNumber ?: "") != error) {
            registerState.value = registerState.value?.copy(errorPhoneNumber = error)
        }
    }

    private fun updateGoogleReferralCodeError(error: String) {
        if ((registerState.value?.errorCodeReferral ?: "") != error) {
            registerState.value = registerState.value?.copy(errorCodeReferral = error)
        }
    }

    private fun updateGoogleUserPreferenceError(error: String) {
        if ((registerState.value?.errorUserPreference ?: "") != error) {
            registerState.value = registerState.value?.copy(errorUserPreference = error)
        }
    }

    private fun emitGoogleOtherError(error: String) {
        // Errors not tied to a field are posted on the base class's errorEvent rather than stored
        // in RegisterState.
        errorEvent.postValue(SingleUseHolder(error))
    }

    /**
     * Google failures reuse the email path's scroll logic, but since Google never records field
     * positions, it can only publish a position left over from earlier email or password errors.
     */
    private fun applyGoogleTopErrorPosition() {
        applyTopErrorPosition()
    }

    /**
     * Success callback of the Google path; same routing as the email path.
     */
    private fun resetAndEmitRouteAlt() {
        registerState.value = registerStateFlow.value?.copy(loading = false)
        resetRegisterStateForRoute()
    }

    private fun updateFacebookCompanyNameError(error: String) {
        if ((registerState.value?.errorCompanyName ?: "") != error) {
            registerState.value = registerState.value?.copy(errorCompanyName = error)
        }
    }

    private fun updateFacebookFullnameError(error: String) {
        if ((registerState.value?.errorFullname ?: "") != error) {
            registerState.value = registerState.value?.copy(errorFullname = error)
        }
    }

    private fun updateFacebookPhoneNumberError(error: String) {
        if ((registerState.value?.errorPhoneNumber ?: "") != error) {
            registerState.value = registerState.value?.copy(errorPhoneNumber = error)
        }
    }

    private fun updateFacebookReferralCodeError(error: String) {
        if ((registerState.value?.errorCodeReferral ?: "") != error) {
            registerState.value = registerState.value?.copy(errorCodeReferral = error)
        }
    }

    private fun updateFacebookUserPreferenceError(error: String) {
        if ((registerState.value?.errorUserPreference ?: "") != error) {
            registerState.value = registerState.value?.copy(errorUserPreference = error)
        }
    }

    private fun emitFacebookOtherError(error: String) {
        // Same as the Google variant: field-less errors go out on errorEvent.
        errorEvent.postValue(SingleUseHolder(error))
    }

    private fun applyFacebookTopErrorPosition() {
        applyTopErrorPosition()
    }

    // Keeps the smallest position among the fields that reported an error.
    private fun updateMinErrorPosition(position: Float) {
        // Keeps the smallest value seen; for example, reports of 420 and then 180 leave 180, and a
        // later 300 still leaves 180.
        minErrorPosition = if (minErrorPosition == null)
            position
        else
            min(minErrorPosition!!, position)
    }


    private fun resetAndEmitRouteAlt2() {
        // Success callback of the Facebook path; routes through resetRegisterStateForRoute like
        // the others.
        registerState.value = registerStateFlow.value?.copy(loading = false)
        resetRegisterStateForRoute()
    }

    private fun updateEmailError(error: String) {
        // Both lender and borrower email errors arrive here, so they share one errorEmail field.
        if ((registerState.value?.errorEmail ?: "") != error) {
            registerState.value = registerState.value?.copy(errorEmail = error)
        }

        // The position is recorded only while the field actually holds a non-blank error, and only
        // after a ScrollOffsetEvent has set emailPosition.
        if ((registerState.value?.errorEmail ?: "").isNotBlank()) {
            emailPosition?.let { updateMinErrorPosition(it) }
        }
    }

    private fun updatePasswordError(error: String) {
        if ((registerState.value?.errorPassword ?: "") != error) {
            registerState.value = registerState.value?.copy(errorPassword = error)
        }

        // Same rule as email: only a non-blank stored error, and only once a HeightChangedEvent
        // has set passwordPosition.
        if ((registerState.value?.errorPassword ?: "").isNotBlank()) {
            passwordPosition?.let { updateMinErrorPosition(it) }
        }
    }

    private fun updatePhoneNumberError(error: String) {
        // Phone, referral and preference errors update state but record no scroll position.
        if ((registerState.value?.errorPhoneNumber ?: "") != error) {
            registerState.value = registerState.value?.copy(errorPhoneNumber = error)
        }
    }

    private fun updateReferralCodeError(error: String) {
        if ((registerState.value?.errorCodeReferral ?: "") != error) {
            registerState.value = registerState.value?.copy(errorCodeReferral = error)
        }
    }

    private fun updateUserPreferenceError(error: String) {
        if ((registerState.value?.errorUserPreference ?: "") != error) {
            registerState.value = registerState.value?.copy(errorUserPreference = error)
        }
    }

    // Publishes the topmost error position plus the offset, if any error position was recorded.
    private fun applyTopErrorPosition() {
        // Runs on every failed email submission: loading is cleared whether or not a position is
        // known.
        registerState.value = registerStateFlow.value?.copy(loading = false)
        if (minErrorPosition != null) {
            // Adds the offset to the smallest position; for example, minErrorPosition 180 with
            // scrollOffset 40 publishes 220, and with no offset yet it publishes 180.
            registerState.value = registerState.value?.copy(loading = false,
                    topErrorPosition = minErrorPosition!! + (scrollOffset ?: 0))
        } else
            registerState.value = registerState.value?.copy(loading = false)
    }

    /**
     * Expose the flows and events the screen observes.
     */
    fun getIsLoadingFlow() = isLoadingFlow
    fun getPreferenceEvent() = preferenceEvent
    fun getUserTypeEvent() = userTypeEvent
    fun getUserTypeRemoteEvent() = userTypeRemoteEvent
    fun getRegisterDoneEvent() = registerDoneEvent
    fun getNavigationEvent() = navigationEvent
    fun getVerifyEmailEvent() = verifyEmailEvent

    fun getRegisterState() = registerStateFlow

    /**
     * Routes each event to the use case for the current registerType; while the state is null or
     * the type is not one of the three, field events do nothing.
     */
    fun onEvent(event: RegisterEvent) {
        when (event) {
            is RegisterEvent.FullnameChangedEvent -> when (registerStateFlow.value?.registerType) {
                RegisterType.EMAIL -> setRegisterUseCase.setFullName(event.value)
                RegisterType.GOOGLE -> setRegisterGoogleUseCase.setFullName(event.value)
                RegisterType.FACEBOOK -> setRegisterFacebookUseCase.setFullName(event.value)
                else -> {
                }
            }
            is RegisterEvent.CompanyNameChangedEvent -> when (registerStateFlow.value?.registerType) {
                RegisterType.EMAIL -> setRegisterUseCase.setCompanyName(event.value)
                RegisterType.GOOGLE -> setRegisterGoogleUseCase.setCompanyName(event.value)
                RegisterType.FACEBOOK -> setRegisterFacebookUseCase.setCompanyName(event.value)
                else -> {
                }
            }
            is RegisterEvent.PasswordChangedEvent -> if (registerStateFlow.value?.registerType == RegisterType.EMAIL)
                setRegisterUseCase.setPassword(event.value)
            is RegisterEvent.CodeChangedEvent -> if (registerStateFlow.value?.registerType == RegisterType.EMAIL)
                setRegisterUseCase.setIdentityNumber(event.value)
            is RegisterEvent.EmailChangedEvent -> if (registerStateFlow.value?.registerType == RegisterType.EMAIL)
                setRegisterUseCase.setEmail(event.value)
            is RegisterEvent.PhoneNumberChangedEvent -> when (registerStateFlow.value?.registerType) {
                RegisterType.EMAIL -> setRegisterUseCase.setPhoneNumber(event.value)
                RegisterType.GOOGLE -> setRegisterGoogleUseCase.setPhoneNumber(event.value)
                RegisterType.FACEBOOK -> setRegisterFacebookUseCase.setPhoneNumber(event.value)
                else -> {
                }
            }
            is RegisterEvent.CodeReferralChangedEvent -> when (registerStateFlow.value?.registerType) {
                // On the email path the referral input goes to setCompanyEmail, while the social
                // paths pass it to setReferralCode.
                RegisterType.EMAIL -> setRegisterUseCase.setCompanyEmail(event.value)
                RegisterType.GOOGLE -> setRegisterGoogleUseCase.setReferralCode(event.value)
                RegisterType.FACEBOOK -> setRegisterFacebookUseCase.setReferralCode(event.value)
                else -> {
                }
            }
            is RegisterEvent.SelectPreferenceEvent -> {
                // The preference is cached even when no use case receives it, because SubmitEvent
                // reads this copy rather than asking a use case.
                userPreference = event.value
                when (registerStateFlow.value?.registerType) {
                    RegisterType.EMAIL -> setRegisterUseCase.setUserPreference(event.value)
                    RegisterType.GOOGLE -> setRegisterGoogleUseCase.setUserPreference(event.value)
                    RegisterType.FACEBOOK -> setRegisterFacebookUseCase.setUserPreference(event.value)
                    else -> {
                    }
                }
            }
            is RegisterEvent.SubmitEvent -> {
                // Lenders only get isLoading set after validation passes; other users get the
                // cached preference posted so the screen can continue.
                if (userPreference == UserPreference.LENDER) {
                    when (registerStateFlow.value?.registerType) {
                        RegisterType.EMAIL -> setRegisterUseCase.validate { isLoading.value = true }
                        RegisterType.GOOGLE -> setRegisterGoogleUseCase.validateThen { isLoading.value = true }
                        RegisterType.FACEBOOK -> setRegisterFacebookUseCase.validateThen { isLoading.value = true }
                        else -> {
                        }
                    }
                } else {
                    when (registerStateFlow.value?.registerType) {
                        // Email uses validate, while the social use cases use validateThen; each
                        // takes the lambda to run once validation passes.
                        RegisterType.EMAIL -> setRegisterUseCase.validate { preferenceEvent.postValue(SingleUseHolder(userPreference!!)) }
                        RegisterType.GOOGLE -> setRegisterGoogleUseCase.validateThen { preferenceEvent.postValue(SingleUseHolder(userPreference!!)) }
                        RegisterType.FACEBOOK -> setRegisterFacebookUseCase.validateThen { preferenceEvent.postValue(SingleUseHolder(userPreference!!)) }
                        else -> {
                        }
                    }
                }
            }
            is RegisterEvent.ScrollOffsetEvent -> {
                // These three events only store positions; they are read later by the error
                // handlers and applyTopErrorPosition.
                emailPosition = event.value
            }
            is RegisterEvent.HeightChangedEvent -> {
                passwordPosition = event.value
            }
            is RegisterEvent.SelectTabEvent -> {
                scrollOffset = event.value
            }
            is RegisterEvent.VerifyEmailEvent -> verifyEmailEvent.postValue(SingleUseHolder(event.email))
            is RegisterEvent.VerifyPhoneNumberEvent -> navigationEvent.postValue(SingleUseHolder(event.phoneNumber))
            is RegisterEvent.BackEvent -> setEnabled(true)
            else -> {
            }
        }
    }

    fun stopLoading() {
        // Clears only isLoading; RegisterState.loading is left as it is.
        isLoading.value = false
    }

    fun setEnabled(isEnabled: Boolean) {
        this.isEnabled.value = isEnabled
    }

    fun onVerifyToken(token: String) {
        // The token is stored through setIdentityNumber on the email use case only, and the state
        // is marked email-verified.
        setRegisterUseCase.setIdentityNumber(token)
        registerState.value = registerStateFlow.value?.copy(emailVerified = true)
    }

    fun onRegisterWithToken(token: String) {
        // The same token goes to a different setter on each use case, then the state is marked
        // phone-verified.
        setRegisterUseCase.setReferralCode(token)
        setRegisterGoogleUseCase.setReferrer(token)
        setRegisterFacebookUseCase.setVerificationToken(token)
        registerState.value = registerStateFlow.value?.copy(phoneNumberVerified = true)
    }

    fun restoreState(state: RegisterState) {
        // The only place that replaces the state outright, so it must run before field events or
        // callbacks can change anything.
        setRegisterUseCase.setUserType(state.userType)
        // The email use case gets an empty email here, while the social use cases receive
        // state.email.
        setRegisterUseCase.setEmail("")

        setRegisterGoogleUseCase.setUserType(state.userType)
        setRegisterFacebookUseCase.setUserType(state.userType)

        setRegisterGoogleUseCase.setEmail(state.email)
        setRegisterFacebookUseCase.setEmail(state.email)

        // state.token is passed as the Google id and as the Facebook first name.
        setRegisterGoogleUseCase.setGoogleId(state.token)
        setRegisterFacebookUseCase.setFirstName(state.token)

        // Reads the flag again instead of using isRemoteFlagEnabled, so the restored state
        // reflects the config at restore time.
        val remoteFlag = firebaseRemoteConfig.getBoolean("lender_preverification")

        registerState.value = state.copy(preVerifification = remoteFlag)
    }

    fun setLoading(loading: Boolean) {
        // Like other updates, this has no effect while the state is still null.
        registerState.value = registerStateFlow.value?.copy(loading = loading)
    }

    fun onRegistrationFinished() {
        stopLoading()
        // Throws if no SelectPreferenceEvent has set userPreference.
        preferenceEvent.postValue(SingleUseHolder(userPreference!!))
    }

    fun onSubmit() {
        // Loading is shown before dispatch; the result returns through the callbacks wired in
        // init, which clear it on both success and failure.
        registerState.value = registerStateFlow.value?.copy(loading = true)
        when (registerStateFlow.value?.registerType) {
            RegisterType.EMAIL -> setRegisterUseCase.register()
            RegisterType.GOOGLE -> setRegisterGoogleUseCase.register()
            // The Facebook use case is started with submit() rather than register().
            RegisterType.FACEBOOK -> setRegisterFacebookUseCase.submit()
            else -> {
            }
        }
    }

    /**
     * Returns the same MutableStateFlow that setEnabled writes to.
     */
    fun getIsEnabledFlow() = isEnabledFlow
}
