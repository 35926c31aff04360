/*
 * Loads the referral screen's data and publishes each result through its own LiveData, wrapping
 * every value in a new SingleUseHolder. Loading the profile starts a chain: the profile sets the
 * verified flag, and then its user type decides which lender use case fetches the referral code.
 * The program and link loads run separately from that chain. Only success callbacks are wired
 * here, so the four LiveData fields change only when a load succeeds.
 */
package com.evvetra.lender.ui.referral.home

import androidx.lifecycle.MutableLiveData
import app.auth.GetProfileUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserStatus
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.evvetra.crowdfund.v3.app.domain.usecase.link.GetLinkUseCase
import com.evvetra.lender.domain.usecase.user.UserPreferenceUseCase
import com.evvetra.lender.domain.usecase.user.UserProfileUseCase
import app.identity.Profile
import app.company.LenderCompany
import app.company.LenderIndividual
import referral.model.ReferralProgram
import app.injection.usecase.GetReferralProgramUseCase
class ReferralHomeViewModel(
    private val getLenderIndividualUseCase: UserProfileUseCase,
    private val getLenderCompanyUseCase: UserPreferenceUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val getReferralProgramUseCase: GetReferralProgramUseCase,
    private val getLinkUseCase: GetLinkUseCase
) : BaseViewModel() {

    /**
     * Receives the referral code from whichever lender type the profile resolves to.
     */
    val referralState = MutableLiveData<SingleUseHolder<String>>()
    /**
     * True only when the profile status is VERIFIED; any other status posts false.
     */
    val verifiedState = MutableLiveData<SingleUseHolder<Boolean>>()
    val programState = MutableLiveData<SingleUseHolder<ReferralProgram>>()
    val linkState = MutableLiveData<SingleUseHolder<String>>()

    init {
        registerUseCase(getLenderIndividualUseCase)
        registerUseCase(getLenderCompanyUseCase)
        registerUseCase(getProfileUseCase)
        registerUseCase(getReferralProgramUseCase)
    }

    private fun handleProfileLoaded(it: Profile) {
        verifiedState.value = SingleUseHolder(it.status == UserStatus.VERIFIED)

        // Only INDIVIDUAL and COMPANY load a referral code. For any other type, referralState is
        // never set, and loading stays off after the profile succeeds.
        if (it.userType == UserType.INDIVIDUAL) {
            getLenderIndividualUseCase.load()
            getLenderIndividualUseCase.setCallbacks(
                UserProfileUseCase.UserProfileOutput(
                    success = { handleIndividualLenderLoaded(it) }
                )
            )
        } else if(it.userType == UserType.COMPANY) {
            getLenderCompanyUseCase.load()
            getLenderCompanyUseCase.setCallbacks(
                UserPreferenceUseCase.UserPreferenceOutput(
                    success = { handleCompanyLenderLoaded(it) }
                )
            )
        }
    }

    private fun handleIndividualLenderLoaded(it: LenderIndividual) {
        setLoading(false)
        referralState.value = SingleUseHolder(it.referralCode)
    }

    private fun handleCompanyLenderLoaded(it: LenderCompany) {
        setLoading(false)
        referralState.value = SingleUseHolder(it.referralCode)
    }

    /**
     * Loading is switched off before the callback runs, so the flag is already false during the
     * lender lookup that follows.
     */
    private fun loadProfile(callback: (Profile) -> Unit) {
        setLoading(true)
        getProfileUseCase.execute(
            GetProfileUseCase.GetProfileParams(false),
            GetProfileUseCase.GetProfileCallback(
                success = {
                    setLoading(false)
                    callback(it)
                }
            )
        )
    }

    private fun handleReferralProgramLoaded(it: ReferralProgram) {
        setLoading(false)
        programState.value = SingleUseHolder(it)
    }

    fun loadReferralProgram() {
        setLoading(true)
        // Drops the disposables the use case holds before it registers the listener and loads, so
        // each call starts from an empty subscription set.
        getReferralProgramUseCase.clearDisposables()
        getReferralProgramUseCase.setListener(
            GetReferralProgramUseCase.Output(
                success = { handleReferralProgramLoaded(it) }
            )
        )
        getReferralProgramUseCase.load()
    }

    private fun handleReferralLinkLoaded(it: String) {
        linkState.value = SingleUseHolder(it)
    }

    fun loadReferralLink() {
        // Always asks for the tiered-referral policy link, and publishes the result without
        // changing the loading flag.
        val link = GetLinkUseCase.Input(GetLinkUseCase.LINK.POLICY_TIERED_REFERRAL)
        getLinkUseCase.execute(link) { handleReferralLinkLoaded(it) }
    }

    fun loadUserStatus() {
        // loadProfile also turns loading on, so the flag is set twice before the request goes out.
        setLoading(true)
        loadProfile { handleProfileLoaded(it) }
    }
}
