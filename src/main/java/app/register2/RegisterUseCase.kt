/*
 * Collects registration form input, validates each field and reports per-field errors to the
 * screen through an Output of optional callbacks, then submits the sign-up. Each setter stores its
 * value as a Pair of value and validity flag and fires the matching error callback, and validate
 * replays every setter on the stored values before deciding whether to proceed. register runs
 * validate and then doRegister, whose repository call ends in onRegisterSuccess (device setup and
 * local profile caching), onRegisterComplete (timing and success callback) or handleRegisterError
 * (field-level API errors). setUserType must be called before setCompanyName, and setCallbacks
 * before any setter, because both are read inside the setters.
 */
package app.register2

import android.util.Log
import model.AnalyticConfig
import app.platform.CrashlyticsLogger
import app.identity.Profile
import message.MessageProvider
import app.push.SyncPushTokenUseCase
import app.register3.RegisterEmailEntity
import app.usecase.BaseUseCaseImpl
import app.util5.InputValidator
import com.evvetra.analytic.AnalyticType
import com.evvetra.analytic.Feature
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.analytic.domain.entity.Event
import com.evvetra.analytic.domain.entity.enum_.UserPreferenceEnum
import com.evvetra.analytic.domain.entity.enum_.UserTypeEnum
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.BoType
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserStatus
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.evvetra.crowdfund.v3.app.domain.exception.EvvetraApiException
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import com.evvetra.crowdfund.v3.app.domain.usecase.biometric.DeactivateAllBiometricUseCase
import contract.SchedulerProvider

class RegisterUseCase(
    baseUseCaseImpl: BaseUseCaseImpl,
    private val userRepository: UserRepository,
    private val schedulers: SchedulerProvider,
    private val analyticManager: AnalyticManager,
    private val message: MessageProvider,
    private val crashlytic: CrashlyticsLogger,

    private val registerFirebaseTokenUseCase: SyncPushTokenUseCase,
    private val deactivateAllBiometricUseCase: DeactivateAllBiometricUseCase,

    ): BaseUseCase(baseUseCaseImpl) {

    /**
     * Returns only the stored value; after a failed setUserPreference this is null regardless of
     * any earlier choice.
     */
    fun getUserPreference(): UserPreference? {
        return userPreference.first
    }

    fun getUserType(): UserType? {
        return userType
    }

    fun setBoType(type: BoType?) {
        boType = type
    }

    fun setCallbacks(callback: Output?) {
        this.callbacks = callback
    }

    /**
     * Acts only while userType is COMPANY; for any other type, or before setUserType, the call is
     * ignored and companyName keeps its previous pair. An empty string passed to an error callback
     * clears the error shown for that field.
     */
    fun setCompanyName(companyName: String?) {
        if (userType == UserType.COMPANY) {
            if (companyName.isNullOrBlank()) {
                this.companyName = null to false
                callbacks?.errorCompanyName?.invoke(message.requiredMessage())
            } else {
                this.companyName = companyName to true
                callbacks?.errorCompanyName?.invoke("")
            }
        }
    }

    /**
     * Invalid input clears the stored email to (null, false), so a later validate replays an empty
     * string rather than the rejected text.
     */
    fun setEmail(value: String) {
        if (!InputValidator.isValidEmail(value)) {
            email = null to false
            callbacks?.errorLenderEmail?.invoke(message.invalidEmail())

            return
        } else {
            callbacks?.errorLenderEmail?.invoke("")

        }

        email = value to true
    }

    fun setIdentityNumber(identityNumber: String?) {
        this.identityNumber = identityNumber
    }

    fun setFullName(fullName: String?) {
        if (fullName.isNullOrBlank()) {
            this.fullName = null to false
            callbacks?.errorFullname?.invoke(message.requiredMessage())

            return
        } else {
            callbacks?.errorFullname?.invoke("")

        }

        this.fullName = fullName to true
    }

    /**
     * Defaults to true, so validate demands identityNumber and referralCode for every preference
     * unless this is set to false.
     */
    fun setSkipVerification(isSkipVerification: Boolean) {
        this.skipVerification = isSkipVerification
    }

    fun setPassword(value: String) {
        if (!InputValidator.isValidPassword(value)) {
            password = null to false
            // Uses a fixed message instead of MessageProvider, unlike the other field errors.
            callbacks?.errorPassword?.invoke("Password tidak valid")

            return
        } else {
            callbacks?.errorPassword?.invoke("")

        }

        password = value to true
    }

    fun setPhoneNumber(value: String) {
        if (!InputValidator.isValidPhoneNumber(value)) {
            phoneNumber = null to false
            callbacks?.errorBorrowerPhoneNumber?.invoke(message.invalidPhoneNumber())

            return
        } else {
            callbacks?.errorBorrowerPhoneNumber?.invoke("")

        }

        phoneNumber = value to true
    }

    fun setReferralCode(code: String?) {
        this.referralCode = code
    }

    /**
     * Stored as valid with no check; validate never inspects it, and doRegister sends it under the
     * entity's referralCode key.
     */
    fun setCompanyEmail(email: String) {
        this.companyEmail = email to true
    }

    /**
     * A null preference fires the required-field error; a non-null one is stored without clearing
     * that error.
     */
    fun setUserPreference(value: UserPreference?) {
        if (value == null) {
            userPreference = null to false
            callbacks?.errorUserPreference?.invoke(message.requiredMessage())

            return
        }

        userPreference = value to true
    }

    fun setUserType(value: UserType?) {
        this.userType = value
    }

    /**
     * Replays each setter on its stored value so that fields the user never touched also show
     * their errors; unset text fields are replayed as empty strings.
     */
    fun validate(allow: () -> Unit) {
        setUserPreference(userPreference.first)
        setCompanyName(companyName.first)
        setFullName(fullName.first)
        setEmail(email.first ?: "")
        setPassword(password.first ?: "")
        setPhoneNumber(phoneNumber.first ?: "")
        setPhoneNumber(phoneNumber.first ?: "")
        setUserPreference(userPreference.first)

        // The missing-preference error was already reported by setUserPreference above, so this
        // return sends no completeWithError.
        if (!userPreference.second) return

        // Both verification errors are fired before either early return, so a form missing both
        // values marks both fields at once; these returns also skip completeWithError.
        if (userPreference.first == UserPreference.BORROWER || skipVerification) {
            if (identityNumber.isNullOrBlank()) {
                callbacks?.errorBorrowerEmail?.invoke("Mohon verififikasi terlebih dahulu")
            }
            if (referralCode.isNullOrBlank()) {
                callbacks?.errorBorrowerPhoneNumber?.invoke("Mohon verififikasi terlebih dahulu")
            }

            if (identityNumber.isNullOrBlank()) return
            if (referralCode.isNullOrBlank()) return
        }

        // Company name is required only for COMPANY users; other types pass even though
        // companyName stays (null, false).
        if (!companyName.second && userType == UserType.COMPANY) {
            callbacks?.completeWithError?.invoke()
            return
        }
        if (!fullName.second) {
            callbacks?.completeWithError?.invoke()
            return
        }
        if (!email.second) {
            callbacks?.completeWithError?.invoke()
            return
        }
        if (!password.second ) {
            callbacks?.completeWithError?.invoke()
            return
        }
        if (!phoneNumber.second) {
            callbacks?.completeWithError?.invoke()
            return
        }

        // The success path goes through executeAllowed inherited from BaseUseCase, so allow runs
        // only when that gate lets it.
        executeAllowed {
            allow.invoke()
        }
    }

    /**
     * Entry point for submission: doRegister runs only after every check in validate passes.
     */
    fun register() {
        validate{
            doRegister()
        }
    }

    private var callbacks: Output? = null
    private var userType: UserType? = null
    private var boType: BoType? = null

    /**
     * Holds the submit time while a request is in flight and is overwritten with the measured
     * duration once it completes.
     */
    private var startTime: Long = 0;

    private var identityNumber: String? = null
    private var referralCode: String? = null

    /**
     * In each pair, first is the last accepted value (null after a rejection) and second is
     * whether it passed its check.
     */
    private var companyName: Pair<String?, Boolean> = null to false
    private var fullName: Pair<String?, Boolean> = null to false
    private var email: Pair<String?, Boolean> = null to false
    private var phoneNumber: Pair<String?, Boolean> = null to false
    private var password: Pair<String?, Boolean> = null to false
    private var companyEmail: Pair<String?, Boolean> = null to false
    private var userPreference: Pair<UserPreference?, Boolean> = null to false

    private var skipVerification = true

    private fun getEmailOrEmpty() = email.first ?: ""
    private fun getPhoneNumberOrEmpty() = phoneNumber.first ?: ""

    /**
     * Builds the locally cached profile from the validated form. Phone and email are marked
     * verified only for BORROWER, and the status is always NOT_VERIFIED.
     */
    private fun onRegistered() {
        val phoneNumber = getPhoneNumberOrEmpty()
        val email = getEmailOrEmpty()
        val status = UserStatus.NOT_VERIFIED
        val userPreference = this.userPreference.first
        val isBorrower = this.userPreference.first == UserPreference.BORROWER
        val fullName = this.fullName.first
        val companyName = this.companyName.first

        val profile = Profile(
            details = Profile.Detail(
                registeredPhoneNumber = phoneNumber,
                phoneNumberVerified = isBorrower,
            ),
            email = email,
            emailVerified = isBorrower,
            companyName = companyName,
            status = status,
            userPreference = userPreference,
            userType = userType,
            fullName = fullName,

            )

        // The analytics user is identified by email before the user type and preference are
        // propagated.
        analyticManager.loginUser(email)

        val config = AnalyticConfig(
            null,
            userType?.name?.let { UserTypeEnum.fromName(it) },
            profile.userPreference?.name?.let { UserPreferenceEnum.fromName(it) }
        )

        profile.userType?.name?.let { crashlytic.setUserType(it) }
        profile.userPreference?.name?.let { crashlytic.setUserPreference(it) }
        analyticManager.propagateUserId(config)
        this.userRepository.cacheProfile(profile = profile)

        MyApplication.getEvvetraPreference().putString("STATUS_NAME", "NOT_VERIFIED")
        MyApplication.getEvvetraPreference().putString("STATUS_VALUE", "NOT_VERIFIED")

        MyApplication.getEvvetraPreference().putString("PREFERENCE_NAME", this.userPreference.first?.name)
        MyApplication.getEvvetraPreference().putString("PREFERENCE_VALUE", this.userPreference.first?.value)

        MyApplication.getEvvetraPreference().putString("USER_TYPE_NAME", userType?.name)
        MyApplication.getEvvetraPreference().putString("USER_TYPE_VALUE", userType?.value)

        // EMAIL_VERIFIED is written twice; the write at the end of this method wins, so the stored
        // value is true only for BORROWER.
        MyApplication.getEvvetraPreference().putBoolean("EMAIL_VERIFIED", true)
        MyApplication.getEvvetraPreference().putString("EMAIL", email)

        MyApplication.getEvvetraPreference().putString("FULL_NAME", this.fullName.first)
        MyApplication.getEvvetraPreference().putString("COMPANY_NAME", this.companyName.first)
        MyApplication.getEvvetraPreference().putString("registered_phone_number", phoneNumber)
        MyApplication.getEvvetraPreference().putBoolean("PHONE_NUMBER_VERIFIED",
            this.userPreference.first == UserPreference.BORROWER)
        MyApplication.getEvvetraPreference().putBoolean("EMAIL_VERIFIED", this.userPreference.first == UserPreference.BORROWER)
    }

    /**
     * Maps form state onto the request entity: identityNumber is sent as emailToken, referralCode
     * as phoneNumberToken and companyEmail as referralCode. The userPreference assertion holds
     * because validate returns early without it, but userType is never checked, so calling
     * register before setUserType throws NullPointerException here.
     */
    private fun doRegister() {
        val input = RegisterEmailEntity(
            fullname = fullName.first ?: "",
            companyName = companyName.first,
            emailToken = identityNumber ?: "",
            email = email.first ?: "",
            password = password.first ?: "",
            userPreference = userPreference.first!!,
            userType = userType!!,
            phoneNumberToken = referralCode ?: "",
            phoneNumber = phoneNumber.first ?: "",
            referralCode = companyEmail.first ?: "",
            BoType = boType,
            preVerifcation = skipVerification
        )

        // Taken just before the request so the logged duration covers only the network call and
        // onRegisterSuccess.
        startTime = System.currentTimeMillis();

        // doOnSuccess runs onRegisterSuccess before the observeOn switch, so profile saving and
        // the stored preferences happen on whatever thread delivers the result. Only the
        // completion or error callbacks run on mainThread.
        val disposable = userRepository.signUp(input, analyticManager.getAppsFlyerUid())
            .doOnSuccess(::onRegisterSuccess)
            .observeOn(schedulers.mainThread)
            .subscribe(::onRegisterComplete, ::handleRegisterError)

        // Registered with the base class so the subscription is disposed together with the use
        // case's other work.
        addDisposable(disposable)
    }

    /**
     * Runs before the main-thread switch, so biometric deactivation, push-token sync and profile
     * caching finish before completeWithSuccess is called.
     */
    private fun onRegisterSuccess(accessToken: String) {
        deactivateAllBiometricUseCase.execute(DeactivateAllBiometricUseCase.Input(""))

        // register push token
        registerFirebaseTokenUseCase.sync()

        onRegistered()
    }

    /**
     * The token is not used here; the result was already handled in onRegisterSuccess. Example:
     * submitted at 1000 ms and completed at 1450 ms logs "duration 450", and startTime becomes
     * 450.
     */
    private fun onRegisterComplete(accessToken: String) {
        val duration = System.currentTimeMillis() - startTime
        startTime = duration

        Log.d("register_timing", "duration $duration");
        callbacks?.completeWithSuccess?.invoke()
    }

    /**
     * Every error is first reported to analytics. For an EvvetraApiException with a non-empty
     * error map, the first message under each known key is routed to its field, and
     * completeWithError fires even when none of those keys are present.
     */
    private fun handleRegisterError(error: Throwable) {

        analyticManager.sendErrorEvent(error.localizedMessage)
        if (error is EvvetraApiException) {
            val errors = error.errors
            if (errors?.isEmpty() == false) {
                var errorDebug = ""

                // Email and phone errors go to the lender or borrower callback by preference; with
                // no preference the message is only added to errorDebug.
                errors["email"]?.get(0)?.let {
                    errorDebug += "$it "

                    when (userPreference.first) {
                        UserPreference.LENDER -> {
                            callbacks?.errorLenderEmail?.invoke(it)
                        }
                        UserPreference.BORROWER -> {
                            callbacks?.errorBorrowerEmail?.invoke(it)
                        }
                        else -> {

                        }
                    }
                }
                errors["password"]?.get(0)?.let {
                    callbacks?.errorPassword?.invoke(it)
                    errorDebug += "$it "
                }
                errors["phone_number"]?.get(0)?.let {
                    errorDebug += "$it "
                    when (userPreference.first) {
                        UserPreference.LENDER -> {
                            callbacks?.errorLenderPhoneNumber?.invoke(it)
                        }
                        UserPreference.BORROWER -> {
                            callbacks?.errorBorrowerPhoneNumber?.invoke(it)
                        }
                        else -> {

                        }
                    }
                }
                errors["referral_code"]?.get(0)?.let {
                    errorDebug += "$it "
                    callbacks?.errorReferralCode?.invoke(it)
                }

                callbacks?.completeWithError?.invoke()
                // Example: errors {"email": ["taken"]} for a LENDER shows "taken" on the lender
                // email field and logs "<code> : taken ", then returns without the generic
                // handleError path.
                if (errorDebug.isNotBlank()) {
                    analyticManager.dispatchEvent(
                        Event.LOG,
                        emptyList(),
                        listOf(
                            AnalyticType.IXLAREX
                        ),
                        Feature.REGISTER,
                        "Register Attempt Email",
                        "${error.code} : $errorDebug"
                    );
                    return;
                }
            }
        }

        // Reached for non-API errors, for an empty or null error map, and when no known key
        // matched; in that last case completeWithError has already fired before this generic
        // handling.
        MyApplication.instance.logErrorEvent(error, emptyList(), Feature.REGISTER, "Register Attempt Email")
        handleError(error)
    }

    /**
     * Every callback is optional and invoked with safe calls, so a screen supplies only the ones
     * it shows; error callbacks receive "" to clear a field and a message to show one.
     */
    data class Output(
        val errorCompanyName: ((String) -> Unit)? = null,
        val errorFullname: ((String) -> Unit)? = null,
        val errorLenderEmail: ((String) -> Unit)? = null,
        val errorBorrowerEmail: ((String) -> Unit)? = null,
        val errorPassword: ((String) -> Unit)? = null,
        val errorLenderPhoneNumber: ((String) -> Unit)? = null,
        val errorBorrowerPhoneNumber: ((String) -> Unit)? = null,
        val errorReferralCode: ((String) -> Unit)? = null,
        val errorUserPreference: ((String) -> Unit)? = null,
        val completeWithError: (() -> Unit)? = null,
        val completeWithSuccess: (() -> Unit)? = null,
    )
}
