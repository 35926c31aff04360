/*
 * Registers a user who signs up through a Facebook flow: setters collect and check form fields,
 * `validateThen` re-checks them all, and `submit` sends the sign-up request. Each text field is
 * kept as a pair of its value and a validity flag, and each setter reports its result through an
 * `Output` callback, with an empty string meaning the error is cleared. On success the new profile
 * is cached, analytics and crash logging are tagged, and status values are written to the
 * application preference store. On failure, server field errors are routed to the matching
 * callbacks, or the error goes to the generic handler. `setCallbacks` and `setUserType` should run
 * before the other setters, because company-name checks and every report depend on them.
 */
package app.register2

import model.AnalyticConfig
import app.register3.RegisterFacebookEntity
import message.MessageProvider
import app.usecase.BaseUseCaseImpl
import app.identity.Profile
import app.push.SyncPushTokenUseCase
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
import contract.SchedulerProvider
import app.platform.CrashlyticsLogger
import app.util5.InputValidator

/**
 * Holds the form state for one registration, so one instance should serve one form.
 */
class RegisterFacebookUseCase(
    baseUseCaseImpl: BaseUseCaseImpl,
    private val userRepository: UserRepository,
    private val schedulers: SchedulerProvider,
    private val analyticManager: AnalyticManager,
    private val registerFirebaseTokenUseCase: SyncPushTokenUseCase,
    private val message: MessageProvider,
    private val crashlytic: CrashlyticsLogger,
    private val deactivateAllBiometricUseCase: DeactivateAllBiometricUseCase
) : BaseUseCase(baseUseCaseImpl) {


    private var userType: UserType? = null
    private var email: String? = null
    private var firstName: String? = null
    private var lastName: String? = null
    /**
     * In each pair, `first` is the accepted value and `second` is whether it passed its setter's
     * check; a rejected value is stored as null with false.
     */
    private var companyName: Pair<String?, Boolean> = Pair(null, false)
    private var fullName: Pair<String?, Boolean> = Pair(null, false)
    private var phoneNumber: Pair<String?, Boolean> = Pair(null, false)
    private var referralCode: Pair<String?, Boolean> = Pair(null, false)
    private var userPreference: Pair<UserPreference?, Boolean> = Pair(null, false)
    /**
     * Only required when verification is enabled or the preference is BORROWER; it is sent as the
     * phone-number token.
     */
    private var verificationToken: String? = null
    private var verificationEnabled = true


    /**
     * When this is null, every report and completion is silently dropped, but state still updates.
     */
    private var callbacks: Output? = null

    /**
     * Re-runs each field setter on the stored values so that all field errors are reported at
     * once, then runs `allow` only if every check passes; a phone number that was rejected earlier
     * is re-checked as an empty string, because only null was kept.
     */
    fun validateThen(allow: () -> Unit) {
        setCompanyName(companyName.first)
        setFullName(fullName.first ?: "")
        setPhoneNumber(phoneNumber.first ?: "")
        setUserPreference(userPreference.first)
        when {
            // A missing preference was already reported by `setUserPreference`, so this returns
            // without calling `completeWithError`.
            !userPreference.second -> {
                return
            }
            // A verification token is required before registering in this case
            verificationEnabled || userPreference.first == UserPreference.BORROWER -> {
                when {
                    // Reports the missing token under the phone-number field; the next block
                    // performs the return.
                    verificationToken.isNullOrBlank() -> {
                        callbacks?.getErrorPhoneNumber()?.invoke("Mohon verififikasi terlebih dahulu")
                    }
                }
                when {
                    verificationToken.isNullOrBlank() -> {
                        return
                    }
                }
            }
        }
        when {
            // The company check applies only to COMPANY users; for other types `companyName` stays
            // unset and is never required.
            !companyName.second && userType == UserType.COMPANY -> {
                callbacks?.getCompleteWithError()?.invoke()
                return
            }
            !fullName.second -> {
                callbacks?.getCompleteWithError()?.invoke()
                return
            }
            !phoneNumber.second -> {
                callbacks?.getCompleteWithError()?.invoke()
                return
            }
        }
        // `allow` runs through `executeAllowed`, inherited from the base use case.
        executeAllowed { allow() }

    }

    /**
     * Validates and then signs up; `checkNotNull` throws if the user type was never set, because
     * validation does not check it.
     */
    fun submit() {
        validateThen {
            // Read before the request is built, so the phone number sent is the value validation
            // just accepted.
            val phoneNumber = getPhoneNumber()
            addDisposable(
                userRepository.signUp(
                    RegisterFacebookEntity(
                        accessToken = firstName,
                        code = lastName,
                        userPreference = checkNotNull(userPreference.first),
                        userType = checkNotNull(userType),
                        phoneNumber = phoneNumber,
                        referralCode = referralCode.first ?: "",
                        boType = null,
                        fullname = fullName.first ?: "",
                        companyName = companyName.first,
                        phoneNumberToken = verificationToken,
                        preVerifcation = verificationEnabled
                    ),
                    appsflyerId = analyticManager.getAppsFlyerUid()
                )
                    .doOnSuccess {
                        // These side effects run inside the success path before the subscriber's
                        // success callback, so `completeWithSuccess` fires only after the profile
                        // and preferences are stored.
                        deactivateAllBiometricUseCase.execute(DeactivateAllBiometricUseCase.Input(""))
                        registerFirebaseTokenUseCase.sync()
                        // The fields are read again at success time, so any setter called while
                        // the request was in flight changes what gets cached.
                        val currentPhoneNumber = getPhoneNumber()
                        val emailTemp = email
                        val userTypeTemp = userType
                        val profile = Profile(
                            email = emailTemp ?: "",
                            details = Profile.Detail(
                                identityNumber = currentPhoneNumber,
                                otpEnabled = true
                            ),
                            fullName = fullName.first,
                            emailVerified = true,
                            userType = userTypeTemp,
                            status = UserStatus.NOT_VERIFIED,
                            userPreference = userPreference.first,
                            companyName = companyName.first
                        )
                        // The profile email is never null here, because a null email was replaced
                        // with an empty string above.
                        profile.email?.let {
                            analyticManager.loginUser(it)
                        }
                        // Maps the type and preference by enum name; when either is null, the
                        // matching config entry stays null.
                        val analyticConfig = AnalyticConfig(
                            userType = userTypeTemp?.name?.let { UserTypeEnum.fromName(it) },
                            userPreference = profile.userPreference?.name?.let {
                                UserPreferenceEnum.fromName(it)
                            }
                        )
                        profile.userType?.name?.let { crashlytic.setUserType(it) }
                        profile.userPreference?.name?.let { crashlytic.setUserPreference(it) }
                        analyticManager.propagateUserId(analyticConfig)
                        // The cached profile marks the account as not verified but email-verified,
                        // matching the preference keys written below.
                        userRepository.cacheProfile(profile)
                        // Each preference key receives the same state as the profile, so code that
                        // reads the preference store sees the new account.
                        MyApplication.getEvvetraPreference().putString("STATUS_NAME", "NOT_VERIFIED")
                        MyApplication.getEvvetraPreference().putString("STATUS_VALUE", "NOT_VERIFIED")
                        MyApplication.getEvvetraPreference().putString(
                            "PREFERENCE_NAME",
                            userPreference.first?.name
                        )
                        MyApplication.getEvvetraPreference().putString(
                            "PREFERENCE_VALUE",
                            userPreference.first?.value
                        )
                        MyApplication.getEvvetraPreference().putString(
                            "USER_TYPE_NAME",
                            userType?.name
                        )
                        MyApplication.getEvvetraPreference().putString(
                            "USER_TYPE_VALUE",
                            userType?.value
                        )
                        MyApplication.getEvvetraPreference().putBoolean("EMAIL_VERIFIED", true)
                        MyApplication.getEvvetraPreference().putString("EMAIL", email)
                        MyApplication.getEvvetraPreference().putString("FULL_NAME", fullName.first)
                        MyApplication.getEvvetraPreference().putString("COMPANY_NAME", companyName.first)
                        MyApplication.getEvvetraPreference().putString("registered_phone_number", currentPhoneNumber)
                        MyApplication.getEvvetraPreference().putBoolean("PHONE_NUMBER_VERIFIED", true)
                    }
                    .subscribeOn(schedulers.io)
                    .subscribe({
                        // No `observeOn` is applied here, so both callbacks run on whichever
                        // thread delivers the result.
                        callbacks?.getCompleteWithSuccess()?.invoke()
                    }, onError@{ error ->
                        callbacks?.getCompleteWithError()?.invoke()
                        // `completeWithError` and the analytic error event fire for every failure,
                        // before the error is classified.
                        analyticManager.sendErrorEvent(error.localizedMessage)
                        // Only the first message of each known field key is used; for example,
                        // errors `{"phone_number": ["taken"]}` send "taken" to the phone callback
                        // and log the value as "code : taken ".
                        if (error is EvvetraApiException && !error.errors.isNullOrEmpty()) {
                            var message = ""
                            error.errors?.let {
                                val emailError = it["email"]?.get(0)
                                if (emailError != null) {
                                    message += "$emailError "
                                    callbacks?.getErrorOther()?.invoke(emailError)
                                }
                                val phoneError = it["phone_number"]?.get(0)
                                if (phoneError != null) {
                                    message += "$phoneError "
                                    callbacks?.getErrorPhoneNumber()?.invoke(phoneError)
                                }
                                val referralCodeError = it["referral_code"]?.get(0)
                                if (referralCodeError != null) {
                                    message += "$referralCodeError "
                                    callbacks?.getErrorReferralCode()?.invoke(referralCodeError)
                                }
                            }
                            // If any known field matched, logging the attempt ends handling here,
                            // skipping the generic log and `handleError`.
                            if (message.isNotBlank()) {
                                analyticManager.dispatchEvent(
                                    event = Event.LOG,
                                    properties = emptyList(),
                                    runAnalytics = listOf(AnalyticType.IXLAREX),
                                    feature = Feature.REGISTER,
                                    logName = "Register Attempt Facebook",
                                    logValue = "${error.code} : $message"
                                )
                                return@onError
                            }
                        }
                        // This point is reached for non-API errors, and for API errors that have
                        // no email, phone_number or referral_code entry.
                        MyApplication.instance.logErrorEvent(
                            error, emptyList(),
                            Feature.REGISTER,
                            "Register Attempt Facebook"
                        )


                        // Generic handling is inherited from the base use case.
                        handleError(error)
                    })
            )


        }
    }

    /**
     * Returns an empty string rather than null when no valid number is stored.
     */
    private fun getPhoneNumber(): String {
        return phoneNumber.first ?: ""
    }

    /**
     * When this is false and the preference is not BORROWER, validation does not require a token;
     * the flag is also sent with the request.
     */
    fun setVerificationEnabled(enabled: Boolean) {
        verificationEnabled = enabled
    }

    fun setVerificationToken(token: String?) {
        verificationToken = token
    }

    /**
     * Any value, including blank, is accepted as valid, and no callback fires.
     */
    fun setReferralCode(referralCode: String) {
        this.referralCode = Pair(referralCode, true)
    }

    /**
     * Does nothing unless the user type is already COMPANY, so calling it before `setUserType`
     * leaves the name unset.
     */
    fun setCompanyName(companyName: String?) {
        if (userType == UserType.COMPANY) {
            if (companyName.isNullOrBlank()) {
                this.companyName = Pair(null, false)
                callbacks?.getErrorCompanyName()?.invoke(message.requiredFieldMessage())
            } else {
                this.companyName = Pair(companyName, true)
                callbacks?.getErrorCompanyName()?.invoke("")
            }
        }
    }

    fun getUserPreference(): UserPreference? {
        return userPreference.first
    }

    /**
     * A null preference is stored as invalid and reported; a non-null preference is accepted
     * without clearing an earlier error message.
     */
    fun setUserPreference(userPreference: UserPreference?) {
        if (userPreference == null) {
            this.userPreference = Pair(null, false)
            callbacks?.getErrorUserPreference()?.invoke(message.requiredFieldMessage())
        } else {
            this.userPreference = Pair(userPreference, true)
        }
    }


    /**
     * Blank names count as missing; an accepted name clears the error by sending an empty string.
     */
    fun setFullName(fullName: String?) {
        if (fullName.isNullOrBlank()) {
            this.fullName = Pair(null, false)
            callbacks?.getErrorFullname()?.invoke(message.requiredFieldMessage())
        } else {
            this.fullName = Pair(fullName, true)
            callbacks?.getErrorFullname()?.invoke("")
        }
    }

    /**
     * Validity is decided by `InputValidator.isValidPhoneNumber`; a rejected number is discarded
     * and reported with the invalid-phone message.
     */
    fun setPhoneNumber(phoneNumber: String) {
        if (!InputValidator.isValidPhoneNumber(phoneNumber)) {
            this.phoneNumber = Pair(null, false)
            callbacks?.getErrorPhoneNumber()?.invoke(message.invalidPhoneMessage())
        } else {
            this.phoneNumber = Pair(phoneNumber, true)
            callbacks?.getErrorPhoneNumber()?.invoke("")
        }
    }

    /**
     * Stores the type without validation; it decides whether a company name is required and must
     * be non-null by `submit`.
     */
    fun setUserType(userType: UserType?) {
        this.userType = userType
    }

    /**
     * Replacing or clearing the callbacks affects reports from a request that is still running,
     * because handlers read this field when they run.
     */
    fun setCallbacks(callbacks: Output?) {
        this.callbacks = callbacks
    }

    fun setEmail(email: String?) {
        this.email = email
    }

    fun setFirstName(firstName: String?) {
        this.firstName = firstName
    }

    /**
     * Bundles the optional UI handlers; each may be null, in which case that report is skipped,
     * and the string handlers receive either a message or an empty string to clear it.
     */
    data class Output(
        private val errorCompanyName: ((String) -> Unit)?,
        private val errorFullname: ((String) -> Unit)?,
        private val errorPhoneNumber: ((String) -> Unit)?,
        private val errorReferralCode: ((String) -> Unit)?,
        private val errorUserPreference: ((String) -> Unit)?,
        private val errorOther: ((String) -> Unit)?,
        private val completeWithError: (() -> Unit)?,
        private val completeWithSuccess: (() -> Unit)?
    ) {
        fun getErrorCompanyName(): ((String) -> Unit)? {
            return errorCompanyName
        }

        fun getErrorFullname(): ((String) -> Unit)? {
            return errorFullname
        }

        fun getErrorPhoneNumber(): ((String) -> Unit)? {
            return errorPhoneNumber
        }

        fun getErrorUserPreference(): ((String) -> Unit)? {
            return errorUserPreference
        }

        fun getErrorReferralCode(): ((String) -> Unit)? {
            return errorReferralCode
        }

        fun getErrorOther(): ((String) -> Unit)? {
            return errorOther
        }

        fun getCompleteWithError(): (() -> Unit)? {
            return completeWithError
        }

        fun getCompleteWithSuccess(): (() -> Unit)? {
            return completeWithSuccess
        }

    }
}
