/*
 * Holds the inputs for confirming account deactivation and hands them to the use case. Each
 * callback result is published through LiveData that the fragment observes. The fragment must fill
 * otpCode, itemId and phoneNumber before calling submitOtp.
 */
package com.evvetra.lender.ui.deactiveaccount.deactiveaccount.otp

import androidx.lifecycle.MutableLiveData
import app.account.deactivate.AccountDeactivateUseCase
import app.ui2.BaseViewModel
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import otp.ValidateOtpDeactivateAccount

class LenderDeactiveAccountOtpViewModel(
    private val otpDeactiveAccountUseCase: AccountDeactivateUseCase
) : BaseViewModel() {

    init {
        registerUseCase(otpDeactiveAccountUseCase)
    }

    val otpSentLiveData = MutableLiveData<Boolean>()
    val verificationResultLiveData = MutableLiveData<ValidateOtpDeactivateAccount>()

    var otpCode = ""
    /**
     * If the fragment never sets them, -1 and the empty strings stay as they are and are sent
     * unchanged.
     */
    var itemId = -1
    var phoneNumber = ""

    fun submitOtp() {
        otpDeactiveAccountUseCase.verifyDeactivationCode(
            otpCode,
            Item(itemId.toString(), phoneNumber)
        ) {
            postVerificationResult(it)
        }
    }

    fun resendOtp() {
        // Loading is switched on here and off only when the deactivateAccount callback reaches
        // postSentState.
        setLoading(true)
        otpDeactiveAccountUseCase.deactivateAccount { postSentState(it) }
    }

    private fun postSentState(isSent: Boolean) {
        setLoading(false)
        // postValue lets the use case call back from any thread. Observers receive the value on
        // the main thread.
        otpSentLiveData.postValue(isSent)
    }

    private fun postVerificationResult(result: ValidateOtpDeactivateAccount) {
        verificationResultLiveData.postValue(result)
    }
}
