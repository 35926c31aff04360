/*
 * Runs the email-verification step for a lender as a chain of callbacks. refreshProfile loads the
 * profile and picks company or individual lender data by user type. It then requests a
 * verification email to the address found there and reports the outcome as an event. verifyEmail
 * starts a separate chain: on success it checks for a contact change, then either posts
 * confirmationRequired or submits the data and posts submitted. Each remote step turns the shared
 * loading flag on before its call and off in its callback, and outcomes reach the screen only as
 * SingleUseHolder values sent with postValue.
 */
package com.evvetra.lender.ui.misalio.verifyemail

import androidx.lifecycle.MutableLiveData
import app.auth.GetProfileUseCase
import app.di.factory2.RequestMisaLioEmailVerificationUseCase
import app.di.factory2.VerifyMisaLioEmailUseCase
import app.company.LenderCompany
import app.company.LenderIndividual
import app.factory5.GetMisaLioLenderCompanyDataUseCase
import app.di5.GetMisaLioLenderIndividualDataUseCase
import app.identity.Profile
import app.kyc.IsMisaLioLenderContactChangeUseCase
import app.kyc.SubmitMisaLioDataUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType

class EmailVerificationViewModel(
    private val requestEmailVerificationUseCase: RequestMisaLioEmailVerificationUseCase,
    private val verifyEmailUseCase: VerifyMisaLioEmailUseCase,
    private val companyDataUseCase: GetMisaLioLenderCompanyDataUseCase,
    private val individualDataUseCase: GetMisaLioLenderIndividualDataUseCase,
    private val profileUseCase: GetProfileUseCase,
    private val contactChangeUseCase: IsMisaLioLenderContactChangeUseCase,
    private val submitDataUseCase: SubmitMisaLioDataUseCase
) : BaseViewModel() {

    /**
     * Every event here wraps a bare Any(), so only the arrival of the event carries meaning, not
     * its payload.
     */
    private val verificationSentEvent = MutableLiveData<SingleUseHolder<*>>()
    private val verificationErrorEvent = MutableLiveData<SingleUseHolder<*>>()
    private val emailVerifyFailedEvent = MutableLiveData<SingleUseHolder<*>>()
    private val confirmationRequiredEvent = MutableLiveData<SingleUseHolder<*>>()
    private val submittedEvent = MutableLiveData<SingleUseHolder<*>>()

    /**
     * Hands the use cases to BaseViewModel through registerUseCase.
     */
    init {
        registerUseCase(requestEmailVerificationUseCase)
        registerUseCase(verifyEmailUseCase)
        registerUseCase(companyDataUseCase)
        registerUseCase(individualDataUseCase)
        registerUseCase(profileUseCase)
    }

    /**
     * Each getter returns the backing LiveData object itself, so the screen observes the same
     * instance that the callbacks post to.
     */
    val verificationSent: MutableLiveData<SingleUseHolder<*>>
        get() = verificationSentEvent
    val emailVerifyFailed: MutableLiveData<SingleUseHolder<*>>
        get() = emailVerifyFailedEvent
    val confirmationRequired: MutableLiveData<SingleUseHolder<*>>
        get() = confirmationRequiredEvent
    val submitted: MutableLiveData<SingleUseHolder<*>>
        get() = submittedEvent

    /**
     * Loading is not turned on here; it turns on only once sendVerificationEmail runs, after the
     * profile and lender data have arrived.
     */
    fun refreshProfile() {
        loadProfile(::onProfileLoaded)
    }

    /**
     * Loading stays on until onEmailVerified or onEmailVerifyFailed runs; success continues into
     * checkContactChange and possibly submitData.
     */
    fun verifyEmail(email: String) {
        setLoading(true)
        verifyEmailUseCase.verifyEmail(email, VerifyMisaLioEmailUseCase.Output(::onEmailVerified, ::onEmailVerifyFailed))
    }

    private fun checkContactChange() {
        setLoading(true)
        contactChangeUseCase.execute(IsMisaLioLenderContactChangeUseCase.Output(::onContactChecked))
    }

    /**
     * Starts the load, then installs an output that routes the result through
     * onNewCompanyDataLoaded to callback.
     */
    private fun loadCompanyData(callback: (LenderCompany) -> Unit) {
        companyDataUseCase.load()
        companyDataUseCase.setOutput(
            GetMisaLioLenderCompanyDataUseCase.Output({ onNewCompanyDataLoaded(callback, it) })
        )
    }

    private fun onNewCompanyDataLoaded(callback: (LenderCompany) -> Unit, data: LenderCompany) {
        callback(data)
    }


    private fun loadIndividualData(callback: (LenderIndividual) -> Unit) {
        individualDataUseCase.executeUseCase()
        individualDataUseCase.setOutput(
            GetMisaLioLenderIndividualDataUseCase.Output({ onNewIndividualDataLoaded(callback, it) })
        )
    }

    private fun onNewIndividualDataLoaded(
        callback: (LenderIndividual) -> Unit, data: LenderIndividual
    ) {
        callback(data)
    }

    /**
     * The profile result is wrapped so it reaches whichever callback the caller passed in.
     */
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
     * refreshProfile passes this overload as ::onProfileLoaded; Kotlin picks it over the
     * two-argument one because the expected type is (Profile) -> Unit.
     */
    private fun onProfileLoaded(profile: Profile) {
        // Only COMPANY and INDIVIDUAL continue the chain; any other user type ends it with no
        // event posted.
        when (profile.userType) {
            UserType.COMPANY -> loadCompanyData(::onCompanyDataLoaded)
            UserType.INDIVIDUAL -> loadIndividualData(::onIndividualDataLoaded)
            else -> Unit
        }
    }

    /**
     * Individual lenders supply the address from email; when it is null, no request is sent and
     * nothing is posted.
     */
    private fun onIndividualDataLoaded(data: LenderIndividual) {
        val email = data.email
        if (email != null) {
            sendVerificationEmail(email)
        }
    }

    /**
     * Company lenders supply the address from emailPic instead; the null case is handled the same
     * way.
     */
    private fun onCompanyDataLoaded(data: LenderCompany) {
        val email = data.emailPic
        if (email != null) {
            sendVerificationEmail(email)
        }
    }

    private fun sendVerificationEmail(email: String) {
        setLoading(true)
        requestEmailVerificationUseCase.requestEmailVerification(
            email, RequestMisaLioEmailVerificationUseCase.Output(
                ::onVerificationSent,
                ::onVerificationError
            )
        )
    }

    private fun onVerificationSent() {
        setLoading(false)
        verificationSentEvent.postValue(SingleUseHolder(Any()))
    }

    /**
     * The Throwable is not inspected, because the screen only needs to know that the request
     * failed; false is handed back to the use case output.
     */
    private fun onVerificationError(error: Throwable) : Boolean {
        setLoading(false)
        verificationErrorEvent.postValue(SingleUseHolder(Any()))
        return false
    }

    /**
     * For example, emailChanged = true posts confirmationRequired and stops, while false goes
     * straight to submitData, whose result later posts submitted.
     */
    private fun onContactChecked(email: String?, phoneChanged: Boolean, emailChanged: Boolean) {
        setLoading(false)
        if (emailChanged) {
            confirmationRequiredEvent.postValue(SingleUseHolder(Any()))
        } else {
            submitData()
        }
    }

    /**
     * Loading is cleared and then set again at once by checkContactChange, so the flag stays
     * effectively on across both calls.
     */
    private fun onEmailVerified() {
        setLoading(false)
        checkContactChange()
    }

    private fun onEmailVerifyFailed() {
        setLoading(false)
        emailVerifyFailedEvent.postValue(SingleUseHolder(Any()))
    }

    private fun submitData() {
        setLoading(true)
        submitDataUseCase.submitMisaLio(SubmitMisaLioDataUseCase.Output(::onSubmitted))
    }

    private fun onSubmitted() {
        setLoading(false)
        submittedEvent.postValue(SingleUseHolder(Any()))
    }
}
