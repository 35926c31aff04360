/*
 * Holds the state of an account-deactivation submission screen: the chosen reason index, the typed
 * OTP text, and two LiveData streams the screen observes. requestOtp and loadReasons work the same
 * way. Each turns loading on, calls one of the two registered use cases, and gets back a callback
 * that turns loading off and posts the result. The reason index and OTP text are plain fields that
 * only the screen sets and reads.
 */
package com.evvetra.lender.ui.deactiveaccount.deactiveaccount.submission

import androidx.lifecycle.MutableLiveData
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import app.ui2.BaseViewModel
import app.account.deactivate.AccountDeactivateUseCase
import app.account.deactivate.FetchAccountsUseCase

class DeactiveAccountSubmissionViewModel(
    private val otpDeactiveAccountUseCase: AccountDeactivateUseCase,
    private val getReasonDeactiveAccountReasonsUseCase: FetchAccountsUseCase
) : BaseViewModel() {

    val reasonsLiveData = MutableLiveData<List<Item>>()
    val otpResultLiveData = MutableLiveData<Boolean>()

    /**
     * The value -1 means no reason has been chosen yet, and setSelectedReasonIndex does not check
     * the index against the size of reasonsLiveData.
     */
    private var selectedReasonIndex: Int = -1
    private var otpInput: String = ""

    init {
        registerUseCase(otpDeactiveAccountUseCase)
        registerUseCase(getReasonDeactiveAccountReasonsUseCase)
    }

    fun requestOtp() {
        setLoading(true)
        // The boolean passed to the callback goes through onOtpResult to otpResultLiveData, which
        // clears the loading flag first.
        otpDeactiveAccountUseCase.cancelDeactivation { onOtpResult(it) }
    }

    fun setSelectedReasonIndex(index: Int) {
        selectedReasonIndex = index
    }

    fun getSelectedReasonIndex(): Int {
        return selectedReasonIndex
    }

    fun setOtpInput(value: String) {
        otpInput = value
    }

    fun getOtpInput(): String {
        return otpInput
    }

    private fun onOtpResult(isSuccess: Boolean) {
        setLoading(false)
        // LiveData.setValue throws when it is called off the main thread, so this callback has to
        // run on the main thread.
        otpResultLiveData.setValue(isSuccess)
    }

    fun loadReasons() {
        setLoading(true)
        // filterIsInstance drops any element that is not an Item, so three results with one
        // non-Item post a list of two. An empty result posts an empty list.
        getReasonDeactiveAccountReasonsUseCase.fetchAccounts { onReasonsLoaded(it.filterIsInstance<Item>()) }
    }

    private fun onReasonsLoaded(accounts: List<Item>) {
        setLoading(false)
        reasonsLiveData.setValue(accounts)
    }
}
