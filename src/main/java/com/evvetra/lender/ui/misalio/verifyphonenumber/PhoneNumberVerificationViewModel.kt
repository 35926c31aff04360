/*
 * Backs the phone-number verification screen. refreshProfile loads the profile, picks company or
 * individual lender data by user type, and posts the stored phone number as contactValue. The
 * screen then asks for an OTP with requestPhoneVerification. It stores the typed code through
 * setVerificationCode and calls verifyPhoneCode, whose result arrives through one of five
 * callbacks, each posting its own event. submitPhoneData submits the data and posts submitted.
 * verificationCode and pendingPhoneNumber are plain mutable state owned by the screen. Every
 * callback clears the shared loading flag before it posts.
 */
package com.evvetra.lender.ui.misalio.verifyphonenumber

import androidx.lifecycle.MutableLiveData
import app.auth.GetProfileUseCase
import app.company.LenderCompany
import app.company.LenderIndividual
import app.di.factory2.RequestMisaLioPhoneNumberVerificationUseCase
import app.di.factory2.VerifyMisaLioPhoneNumberUseCase
import app.factory5.GetMisaLioLenderCompanyDataUseCase
import app.di5.GetMisaLioLenderIndividualDataUseCase
import app.identity.Profile
import app.kyc.SubmitMisaLioDataUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType

class PhoneNumberVerificationViewModel(
    private val requestPhoneVerificationUseCase: RequestMisaLioPhoneNumberVerificationUseCase,
    private val verifyPhoneUseCase: VerifyMisaLioPhoneNumberUseCase,
    private val submitDataUseCase: SubmitMisaLioDataUseCase,
    private val companyDataUseCase: GetMisaLioLenderCompanyDataUseCase,
    private val individualDataUseCase: GetMisaLioLenderIndividualDataUseCase,
    private val profileUseCase: GetProfileUseCase
) : BaseViewModel() {

    /**
     * This is the only code that verifyPhoneCode sends, so setVerificationCode must run first;
     * otherwise the last stored value is used.
     */
    private var verificationCode: String = ""
    /**
     * The number is only stored here and read back through pendingPhoneNumberValue; none of the
     * requests in this class use it.
     */
    private var pendingPhoneNumber: String? = null

    /**
     * Most events carry a bare Any(). contactValue carries the phone String, errorMessage carries
     * the error String, and remainingAttempts carries an Int.
     */
    private val contactValueEvent = MutableLiveData<SingleUseHolder<*>>()
    private val phoneRequestSentEvent = MutableLiveData<SingleUseHolder<*>>()
    private val phoneRequestFailedEvent = MutableLiveData<SingleUseHolder<*>>()
    private val phoneVerifiedEvent = MutableLiveData<SingleUseHolder<*>>()
    private val phoneVerifyFailedEvent = MutableLiveData<SingleUseHolder<*>>()
    private val submittedEvent = MutableLiveData<SingleUseHolder<*>>()
    private val errorMessageEvent = MutableLiveData<SingleUseHolder<*>>()
    private val remainingAttemptsEvent = MutableLiveData<SingleUseHolder<*>>()
    private val otpLimitReachedEvent = MutableLiveData<SingleUseHolder<*>>()

    init {
        registerUseCase(requestPhoneVerificationUseCase)
        registerUseCase(verifyPhoneUseCase)
        registerUseCase(submitDataUseCase)
        registerUseCase(profileUseCase)
        registerUseCase(individualDataUseCase)
        registerUseCase(companyDataUseCase)
    }

    val contactValue: MutableLiveData<SingleUseHolder<*>>
        get() = contactValueEvent
    val phoneRequestSent: MutableLiveData<SingleUseHolder<*>>
        get() = phoneRequestSentEvent
    val phoneRequestFailed: MutableLiveData<SingleUseHolder<*>>
        get() = phoneRequestFailedEvent
    val phoneVerified: MutableLiveData<SingleUseHolder<*>>
        get() = phoneVerifiedEvent
    val phoneVerifyFailed: MutableLiveData<SingleUseHolder<*>>
        get() = phoneVerifyFailedEvent
    val submitted: MutableLiveData<SingleUseHolder<*>>
        get() = submittedEvent
    val errorMessage: MutableLiveData<SingleUseHolder<*>>
        get() = errorMessageEvent
    val remainingAttempts: MutableLiveData<SingleUseHolder<*>>
        get() = remainingAttemptsEvent
    val otpLimitReached: MutableLiveData<SingleUseHolder<*>>
        get() = otpLimitReachedEvent

    val pendingPhoneNumberValue: String?
        get() = pendingPhoneNumber

    /**
     * Loading is turned on up front and cleared when the lender data arrives.
     */
    fun refreshProfile() {
        setLoading(true)
        loadProfile(::onProfileLoaded)
    }

    /**
     * The number is sent exactly as passed in; pendingPhoneNumber is not used here.
     */
    fun requestPhoneVerification(phoneNumber: String) {
        setLoading(true)
        requestPhoneVerificationUseCase.requestPhoneVerification(
            phoneNumber,
            RequestMisaLioPhoneNumberVerificationUseCase.Output(
                ::onPhoneRequestSent,
                ::onPhoneRequestFailed
            )
        )
    }

    fun setVerificationCode(value: String) {
        this.verificationCode = value
    }

    fun setPendingPhoneNumber(phone: String?) {
        this.pendingPhoneNumber = phone
    }

    fun submitPhoneData() {
        setLoading(true)
        submitDataUseCase.submitMisaLio(SubmitMisaLioDataUseCase.Output(::onPhoneSubmitted))
    }

    /**
     * Sends the stored verificationCode. The use case decides which of the five callbacks fires,
     * and each one clears loading and posts a separate event.
     */
    fun verifyPhoneCode() {
        setLoading(true)
        verifyPhoneUseCase.verifyOtp(
            verificationCode,
            VerifyMisaLioPhoneNumberUseCase.Output(
                ::onPhoneVerified,
                ::onPhoneVerifyFailed,
                ::onErrorReceived,
                ::onRemainingAttemptsChanged,
                ::onOtpLimitReached
            )
        )
    }

    /**
     * Loading is set here and cleared in onNewCompanyDataLoaded before the callback runs.
     */
    private fun loadCompanyData(callback: (LenderCompany) -> Unit) {
        setLoading(true)
        companyDataUseCase.load()
        companyDataUseCase.setOutput(
            GetMisaLioLenderCompanyDataUseCase.Output({ onNewCompanyDataLoaded(callback, it) })
        )
    }

    private fun onNewCompanyDataLoaded(callback: (LenderCompany) -> Unit, data: LenderCompany) {
        setLoading(false)
        callback(data)
    }

    /**
     * Starts the load, then installs an output that routes the result through
     * onNewIndividualDataLoaded to callback.
     */
    private fun loadIndividualData(callback: (LenderIndividual) -> Unit) {
        setLoading(true)
        individualDataUseCase.executeUseCase()
        individualDataUseCase.setOutput(
            GetMisaLioLenderIndividualDataUseCase.Output(
                { onNewIndividualDataLoaded(callback, it) }
            )
        )
    }

    private fun onNewIndividualDataLoaded(
        callback: (LenderIndividual) -> Unit,
        data: LenderIndividual
    ) {
        setLoading(false)
        callback(data)
    }

    private fun loadProfile(callback: (Profile) -> Unit) {
        profileUseCase.execute(
            GetProfileUseCase.GetProfileParams(fresh = false),
            GetProfileUseCase.GetProfileCallback({ onProfileLoaded(callback, it) })
        )
    }

    private fun onProfileLoaded(callback: (Profile) -> Unit, profile: Profile) {
        callback(profile)
    }

    /**
     * Only COMPANY and INDIVIDUAL continue the chain; for any other user type no contactValue is
     * posted.
     */
    private fun onProfileLoaded(profile: Profile) {
        when (profile.userType) {
            UserType.COMPANY -> loadCompanyData(::onCompanyDataLoaded)
            UserType.INDIVIDUAL -> loadIndividualData(::onIndividualDataLoaded)
            else -> Unit
        }
    }

    /**
     * Individual lenders supply phoneNumber; when it is null, no contactValue event is posted.
     */
    private fun onIndividualDataLoaded(data: LenderIndividual) {
        setLoading(false)
        val phone = data.phoneNumber
        if (phone != null) {
            contactValueEvent.postValue(SingleUseHolder(phone))
        }
    }

    /**
     * Company lenders supply picPhoneNumber instead, with the same null handling.
     */
    private fun onCompanyDataLoaded(data: LenderCompany) {
        setLoading(false)
        val phone = data.picPhoneNumber
        if (phone != null) {
            contactValueEvent.postValue(SingleUseHolder(phone))
        }
    }

    private fun onPhoneRequestSent() {
        setLoading(false)
        phoneRequestSentEvent.postValue(SingleUseHolder(Any()))
    }

    private fun onPhoneRequestFailed() {
        setLoading(false)
        phoneRequestFailedEvent.postValue(SingleUseHolder(Any()))
    }

    private fun onPhoneSubmitted() {
        setLoading(false)
        submittedEvent.postValue(SingleUseHolder(Any()))
    }

    private fun onPhoneVerified() {
        setLoading(false)
        phoneVerifiedEvent.postValue(SingleUseHolder(Any()))
    }

    private fun onPhoneVerifyFailed() {
        setLoading(false)
        phoneVerifyFailedEvent.postValue(SingleUseHolder(Any()))
    }

    /**
     * The error text is forwarded as the payload, so the screen can show it.
     */
    private fun onErrorReceived(error: String) {
        setLoading(false)
        errorMessageEvent.postValue(SingleUseHolder(error))
    }

    /**
     * The count is passed through unchanged; for example, remaining = 2 posts SingleUseHolder(2).
     */
    private fun onRemainingAttemptsChanged(remaining: Int) {
        setLoading(false)
        remainingAttemptsEvent.postValue(SingleUseHolder(remaining))
    }

    private fun onOtpLimitReached() {
        setLoading(false)
        otpLimitReachedEvent.postValue(SingleUseHolder(Any()))
    }
}
