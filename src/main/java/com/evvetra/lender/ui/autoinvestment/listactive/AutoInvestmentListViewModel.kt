/*
 * Backs the transaction check for the active auto-investment list. On construction it registers
 * the KYC use case with BaseViewModel and requests the profile, keeping its user preference.
 * checkTransaction runs the KYC check and posts the answer, wrapped in a SingleUseHolder, to
 * resultLiveData, which the fragment observes.
 */
package com.evvetra.lender.ui.autoinvestment.listactive

import androidx.lifecycle.MutableLiveData
import app.auth.CheckKycStatusUseCase
import app.auth.GetProfileUseCase
import app.identity.Profile
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference
import java.util.Date

class AutoInvestmentListViewModel(
    private val isTransactionAllowUseCase: CheckKycStatusUseCase,
    private val getProfileUseCase: GetProfileUseCase
) : BaseViewModel() {

    private var userPreference: UserPreference? = null
    /**
     * postValue is used so the use case callback can deliver from any thread.
     */
    private val resultLiveData: MutableLiveData<SingleUseHolder<Boolean>> = MutableLiveData()
    private var lastUpdated: Date = Date()

    fun getResult(): MutableLiveData<SingleUseHolder<Boolean>> {
        return resultLiveData
    }

    fun setUserPreference(userPreference: UserPreference?) {
        this.userPreference = userPreference
    }


    init {
        registerUseCase(isTransactionAllowUseCase)
        // GetProfileParams(false) is passed as is; the callback only stores the profile's
        // userPreference.
        getProfileUseCase.execute(
            GetProfileUseCase.GetProfileParams(false),
            GetProfileUseCase.GetProfileCallback({ profile -> onProfileLoaded(profile) })
        )
    }

    private fun onTransactionAllowed(transactionAllowed: Boolean) {
        resultLiveData.postValue(SingleUseHolder(transactionAllowed))
    }

    private fun onProfileLoaded(profile: Profile) {
        setUserPreference(profile.userPreference)
    }

    fun checkTransaction() {
        isTransactionAllowUseCase.checkKycStatus(
            CheckKycStatusUseCase.Output { allowed -> onTransactionAllowed(allowed) }
        )
    }


}
