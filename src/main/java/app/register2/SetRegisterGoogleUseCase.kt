/*
 * Collects the fields of a Google sign-up form, validates them, sends the sign-up request and,
 * once it succeeds, stores the new profile on the device. Each form field is kept as a Pair: the
 * first value is what was accepted, and the second is whether the last setter call passed its
 * check. The setters report problems through the optional Output handlers, so setCallbacks must
 * run first or every message is lost. register runs validateThen and then submitRegisterRequest.
 * When the repository succeeds, onRegisterSuccess performs the device-side setup before the result
 * moves to the main thread, where onRegisterComplete or onRegisterError notifies the caller.
 */
package app.register2

import model.AnalyticConfig
import app.identity.Profile
import app.push.SyncPushTokenUseCase
import app.register3.RegisterGoogleEntity
import app.util5.InputValidator
import contract.SchedulerProvider
import message.MessageProvider
import app.platform.CrashlyticsLogger
import app.usecase.BaseUseCaseImpl
import com.evvetra.analytic.AnalyticType
import com.evvetra.analytic.Feature
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.analytic.domain.entity.Event
import com.evvetra.analytic.domain.entity.enum_.UserPreferenceEnum
import com.evvetra.analytic.domain.entity.enum_.UserTypeEnum
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserStatus
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.evvetra.crowdfund.v3.app.domain.exception.EvvetraApiException
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import com.evvetra.crowdfund.v3.app.domain.usecase.biometric.DeactivateAllBiometricUseCase

class SetRegisterGoogleUseCase(
    baseUseCaseImpl: BaseUseCaseImpl,
    private val userRepository: UserRepository,
    private val schedulers: SchedulerProvider,
    private val analyticManager: AnalyticManager,
    private val registerFirebaseTokenUseCase: SyncPushTokenUseCase,
    private val message: MessageProvider,
    private val crashlytic: CrashlyticsLogger,
    private val deactivateAllBiometricUseCase : DeactivateAllBiometricUseCase
) : BaseUseCase(baseUseCaseImpl) {

    /**
     * While this is null, every error and completion notification is skipped without any warning.
     */
    private var callbacks: Output? = null

    private var email: String? = null
    private var referrer: String? = null
    private var userType: UserType? = null
    /**
     * validateThen reads the Boolean half of each pair. A setter that rejects its input clears the
     * value to null, so a rejected field never carries an old value into the request.
     */
    private var fullName: Pair<String?, Boolean> = Pair(null, false)
    private var phoneNumber: Pair<String?, Boolean> = Pair(null, false)
    private var userPreference: Pair<UserPreference?, Boolean> = Pair(null, false)
    // Only validated when userType is COMPANY
    private var companyName: Pair<String?, Boolean> = Pair(null, false)

    // Optional Field
    private var referralCode: Pair<String?, Boolean?> = Pair(null, false)

    private var googleId: String? = null

    /**
     * When true, a phone verification token in referrer is required whatever the preference is.
     * The same value is sent as preVerifcation.
     */
    private var firstAttempt: Boolean = true

    /**
     * Returns null until setUserPreference receives a non-null value.
     */
    fun getUserPreference()= userPreference.first

    /**
     * Returns "" when no phone number has been set or the last one failed validation, so the
     * request and the stored profile never receive null.
     */
    private fun getPhoneNumberOrEmpty(): String {
        return phoneNumber.first ?: ""
    }


    /**
     * Builds the local profile as NOT_VERIFIED with the email and phone marked verified. It passes
     * the user type and preference to analytics and crash logging, caches the profile and copies
     * the same fields into app preferences. A null email becomes "" in the profile, but it is
     * written as null under "EMAIL".
     */
    private fun submitRegistration(){

        var detail = Profile.Detail(registeredPhoneNumber = getPhoneNumberOrEmpty(), phoneNumberVerified = true)

        var profile = Profile(
            details = detail,
            status = UserStatus.NOT_VERIFIED,
            fullName = fullName.first,
            userPreference = userPreference.first,
            companyName = companyName.first,
            emailVerified = true,
            userType = userType,
            email = email ?: ""
        )
        profile.email?.let {
            analyticManager.setCleverTapEmail(it, profile.id)
        }
        // Maps by enum name, so a UserType named COMPANY is looked up through
        // UserTypeEnum.fromName("COMPANY").
        val userTypeEnum = profile.userType?.name?.let { UserTypeEnum.fromName(it) }
        val userPreferenceEnum = profile.userPreference?.name?.let { UserPreferenceEnum.fromName(it) }
        val analyticConfig = AnalyticConfig(userType = userTypeEnum, userPreference = userPreferenceEnum)
        profile.userType?.let {
            crashlytic.setUserType(it.name)
        }
        profile.userPreference?.let {
            crashlytic.setUserPreference(it.name)
        }
        analyticManager.propagateUserId(analyticConfig)
        userRepository.cacheProfile(profile)

        // These preference keys are plain strings, so any code that reads them must use exactly
        // the same spelling.
        MyApplication.getEvvetraPreference().putString("STATUS_NAME","NOT_VERIFIED")
        MyApplication.getEvvetraPreference().putString("STATUS_VALUE","NOT_VERIFIED")

        MyApplication.getEvvetraPreference().putString("PREFERENCE_NAME",userPreference.first?.name)
        MyApplication.getEvvetraPreference().putString("PREFERENCE_VALUE",userPreference.first?.value)

        MyApplication.getEvvetraPreference().putString("USER_TYPE_NAME",userType?.name)
        MyApplication.getEvvetraPreference().putString("USER_TYPE_VALUE",userType?.value)

        MyApplication.getEvvetraPreference().putBoolean("EMAIL_VERIFIED",true)
        MyApplication.getEvvetraPreference().putString("EMAIL",email)

        MyApplication.getEvvetraPreference().putString("FULL_NAME",fullName.first)
        MyApplication.getEvvetraPreference().putString("COMPANY_NAME",companyName.first)
        MyApplication.getEvvetraPreference().putString("registered_phone_number",getPhoneNumberOrEmpty())
        MyApplication.getEvvetraPreference().putBoolean("PHONE_NUMBER_VERIFIED",true)
    }
    /**
     * The !! operators throw if preference, full name or user type is null. validateThen ensures
     * the first two are set, but nothing checks userType, so setUserType must run before register.
     * referrer is sent as the phone token and googleId as code.
     */
    private fun submitRegisterRequest() {
        val registerRequest = RegisterGoogleEntity(
            code = googleId,
            phoneNumberToken = referrer,
            userPreference = userPreference.first!!,
            phoneNumber = getPhoneNumberOrEmpty(),
            fullname = fullName.first!!,
            userType = userType!!,
            referralCode = referralCode.first ?: "",
            companyName = companyName.first,
            preVerifcation = firstAttempt,
            boType = null)
        // doOnSuccess sits before observeOn, so the success side effects run on the thread the
        // repository emits on, and only the completion callback runs on the main thread.
        // addDisposable ties the subscription to the base use case.
        val register = userRepository.signUp(registerRequest, analyticManager.getAppsFlyerUid())
            .doOnSuccess{onRegisterSuccess(it)}
            .observeOn(schedulers.mainThread)
        val observer = register.subscribe(::onRegisterComplete, ::onRegisterError)
        addDisposable(observer)
    }

    /**
     * Runs in this order: deactivate biometrics, sync the push token, then persist the profile
     * locally.
     */
    private fun onRegisterSuccess(s: String) {
        deactivateAllBiometricUseCase.execute(DeactivateAllBiometricUseCase.Input(""))
        registerFirebaseTokenUseCase.sync()
        submitRegistration()
    }

    private fun onRegisterComplete(s: String) {
        callbacks?.completeWithSuccess?.invoke()
    }

    /**
     * completeWithError always fires first. For an API exception, the first message under email,
     * phone_number and referral_code goes to the matching handler. For example, {"phone_number":
     * ["taken"]} calls errorPhoneNumber("taken") and logs "code : taken ". Any such text ends the
     * method there. Any other error gets application logging and handleError.
     */
    private fun onRegisterError(e: Throwable) {
        callbacks?.completeWithError?.invoke()

        analyticManager.sendErrorEvent(e.localizedMessage)
        if (e is EvvetraApiException) {
            if (!e.errors.isNullOrEmpty()) {
                var errorMsg = ""
                e.errors?.let { errorMap ->
                    errorMap["email"]?.get(0)?.let {
                        errorMsg += "$it "
                        callbacks?.errorOther?.invoke(it)
                    }
                    errorMap["phone_number"]?.get(0)?.let {
                        errorMsg += "$it "
                        callbacks?.errorPhoneNumber?.invoke(it)
                    }
                    errorMap["referral_code"]?.get(0)?.let {
                        errorMsg += "$it "
                        callbacks?.errorReferralCode?.invoke(it)
                    }
                }

                if (errorMsg.isNotBlank()){
                    analyticManager.dispatchEvent(
                        Event.LOG,
                        listOf(),
                        listOf(AnalyticType.IXLAREX),
                        Feature.REGISTER,
                        "Register Attempt Google",
                        "${e.code} : $errorMsg"
                    )
                    return
                }

            }
        }

        MyApplication.instance.logErrorEvent(e, listOf(), Feature.REGISTER, "Register Attempt Google")

        handleError(e)
    }

    /**
     * A null input clears the value and reports "required". A non-null input does not send "" to
     * clear a shown error, unlike the other setters.
     */
    fun setUserPreference(input: UserPreference?) {
        if (input == null) {
            userPreference = Pair(null, false)
            callbacks?.errorUserPreference?.invoke(message.requiredMessage())
        } else {
            userPreference = Pair(input, true)
        }
    }

    /**
     * Always accepted without a check. If this is never called, referralCode stays null and the
     * request sends "".
     */
    fun setReferralCode(input: String) {
        referralCode = Pair(input, true)
    }

    fun setUserType(input: UserType?) {
        userType = input
    }

    fun setGoogleId(input: String?) {
        googleId = input
    }

    fun setReferrer(input : String?) {
        referrer = input
    }

    /**
     * Sending "" to the error handler clears a message shown earlier.
     */
    fun setFullName(input: String?) {
        if (input.isNullOrBlank()) {

            fullName = Pair(null, false)
            callbacks?.errorFullname?.invoke(message.requiredMessage())

        } else {
            fullName = Pair(input, true)
            callbacks?.errorFullname?.invoke("")
        }
    }

    /**
     * Valid means InputValidator.isValidPhone returns true. An invalid number is discarded, so a
     * later getPhoneNumberOrEmpty call returns "".
     */
    fun setPhoneNumber(input: String) {
        if (!InputValidator.isValidPhone(input)) {
            phoneNumber = Pair(null, false)
            callbacks?.errorPhoneNumber?.invoke(message.invalidPhoneNumberMessage())
        } else {
            phoneNumber = Pair(input, true)
            callbacks?.errorPhoneNumber?.invoke("")
        }
    }

    /**
     * Does nothing unless userType is already COMPANY when this is called, so call setUserType
     * first.
     */
    fun setCompanyName(input: String?) {
        if (userType == UserType.COMPANY) {
            if (input.isNullOrBlank()) {
                companyName = Pair(null, false)
                callbacks?.errorCompanyName?.invoke(message.requiredMessage())
            } else {
                companyName = Pair(input, true)
                callbacks?.errorCompanyName?.invoke("")
            }
        }
    }


    /**
     * Runs every setter again on the stored values so each field reports its state, even if the
     * user never edited it. For example, an unset full name triggers errorFullname with the
     * required message.
     */
    fun validateThen(allowed: () -> Unit) {

        setCompanyName(companyName.first)
        setFullName(fullName.first)
        setPhoneNumber(phoneNumber.first ?: "")
        setUserPreference(userPreference.first)

        // A missing preference stops here without completeWithError; only errorUserPreference has
        // fired.
        if (!userPreference.second) return

        // The phone number has to be verified first
        if (firstAttempt || userPreference.first == UserPreference.BORROWER) {
            // A blank token sends the fixed message to the phone error handler and returns without
            // completeWithError. On a later attempt with a non-BORROWER preference, this check is
            // skipped.
            if (referrer.isNullOrBlank()) {
                callbacks?.errorPhoneNumber?.invoke("Mohon verififikasi terlebih dahulu")
            }
            if (referrer.isNullOrBlank()) {
                return
            }
        }

        // A missing company name blocks submission only for COMPANY users.
        if (!companyName.second && userType == UserType.COMPANY) {
            callbacks?.completeWithError?.invoke()
            return
        }
        if (!fullName.second) {
            callbacks?.completeWithError?.invoke()
            return
        }
        if (!phoneNumber.second) {
            callbacks?.completeWithError?.invoke()
            return
        }
        // allowed is handed to the base class's executeAllowed only after every check has passed.
        executeAllowed {
            allowed.invoke()
        }

    }
    /**
     * All handlers are optional. Field handlers receive either a message or "" to clear one.
     * completeWithError fires both for some validation failures and for every request error.
     */
    data class Output(
        val errorCompanyName: ((String) -> Any?)? = null,
        val errorFullname: ((String) -> Any?)? = null,
        val errorPhoneNumber: ((String) -> Any?)? = null,
        val errorReferralCode: ((String) -> Any?)? = null,
        val errorUserPreference: ((String) -> Any?)? = null,
        val errorOther: ((String) -> Any?)? = null,
        val completeWithError: (() -> Any?)? = null,
        val completeWithSuccess: (() -> Any)? = null
    )

    /**
     * This is the only public path to the network request.
     */
    fun register() {
        validateThen {
            submitRegisterRequest()
        }
    }
    fun setEmail(input : String?){
        email = input
    }
    /**
     * Pass false on a retry so BORROWER remains the only preference that needs the phone token.
     */
    fun setFirstAttempt(input : Boolean){
        firstAttempt = input
    }
    /**
     * Replaces any earlier handlers; passing null turns off all notifications.
     */
    fun setCallbacks(callback: Output?) {
        this.callbacks = callback
    }
}
