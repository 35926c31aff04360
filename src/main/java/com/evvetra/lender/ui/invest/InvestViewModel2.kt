/*
 * Loads the signed-in user's profile, then loads the individual or company lender record according
 * to the user type. The record's referral code is published as a single-use LiveData value on
 * errorMessage. loadProfile turns loading on and fetches the profile, onProfileFetched picks the
 * lender use case, and the matching loaded callback turns loading off. openReferralTerms
 * separately posts a terms URL.
 */
package com.evvetra.lender.ui.invest

import androidx.lifecycle.MutableLiveData
import app.auth.GetProfileUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.evvetra.lender.domain.usecase.user.UserPreferenceUseCase
import com.evvetra.lender.domain.usecase.user.UserProfileUseCase
import app.identity.Profile
import app.company.LenderCompany
import app.company.LenderIndividual
import app.contract.AccountSettings
import app.config.url.UrlSelector

class InvestViewModel2(
    private val appInfo: AccountSettings,
    private val getProfileUseCase: GetProfileUseCase,
    private val getLenderIndividualUseCase: UserProfileUseCase,
    private val getLenderCompanyUseCase: UserPreferenceUseCase,
    private val getUrlUseCase: UrlSelector,
) : BaseViewModel() {

    /**
     * Both lender use cases are registered with BaseViewModel at construction, before loadProfile
     * can start either.
     */
    init {
        registerUseCase(getLenderIndividualUseCase)
        registerUseCase(getLenderCompanyUseCase)
    }

    val referralUrl = MutableLiveData<SingleUseHolder<String>>()
    val errorMessage = MutableLiveData<SingleUseHolder<String>>()

    private fun onProfileFetched(profile: Profile) {
        // Only INDIVIDUAL and COMPANY start a second load. For any other type no callback runs, so
        // loading stays on.
        if (profile.userType == UserType.INDIVIDUAL) {
            getLenderIndividualUseCase.load(true, input = UserProfileUseCase.UserProfileOutput(::onIndividualLoaded))
        } else if (profile.userType == UserType.COMPANY) {
            // The company use case gets its callback through setCallbacks before load, while the
            // individual one receives it as load input.
            getLenderCompanyUseCase.setCallbacks(UserPreferenceUseCase.UserPreferenceOutput(::onCompanyLoaded))
            getLenderCompanyUseCase.load()
        }
    }

    private fun onIndividualLoaded(individual: LenderIndividual) {
        // Loading is cleared even when referralCode is null, in which case nothing is posted.
        setLoading(isLoading = false)
        individual.referralCode?.let {
            errorMessage.postValue(SingleUseHolder(it))
        }
    }

    private fun onCompanyLoaded(company: LenderCompany) {
        setLoading(isLoading = false)
        company.referralCode?.let {
            errorMessage.postValue(SingleUseHolder(it))
        }
    }

    fun openReferralTerms() {
        // Appends the terms path and query to the secondary base URL, inserting appInfo.name
        // unencoded as the lang value.
        referralUrl.postValue(SingleUseHolder(getUrlUseCase.selectSecondaryUrl() + "/ketentuan-kode-referral?view=mobile&lang=${appInfo.name}"))
    }

    fun loadProfile() {
        // Set before the fetch, this is cleared only in onIndividualLoaded or onCompanyLoaded.
        setLoading(isLoading = true)
        getProfileUseCase.execute(
            GetProfileUseCase.GetProfileParams(false),
            GetProfileUseCase.GetProfileCallback(::onProfileFetched)
        )
    }
}
