/*
 * Backs the agreement screen with two LiveData streams that wrap each result in a SingleUseHolder.
 * loadAgreement registers its callback before dispatching, so the result has a receiver.
 * fetchProfile loads the profile, then calls resendVerification and only posts to profileState
 * from its callback, so the activity routes after that call reports back.
 */
package com.evvetra.crowdfund.v3.app.ui.acceptnewagreement

import androidx.lifecycle.MutableLiveData
import app.auth.AgreeTnCUseCase
import app.auth.GetProfileUseCase.GetProfileCallback
import app.auth.GetProfileUseCase.GetProfileParams
import app.auth.GetProfileUseCase
import app.auth.GetUserAgreementUseCase
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference
import app.identity.Profile
import app.identity.UserAgreement
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder

class AgreementViewModel(
    private val agreeTnCUseCase: AgreeTnCUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val getUserAgreementUseCase: GetUserAgreementUseCase
) : BaseViewModel() {

    val profileState = MutableLiveData<SingleUseHolder<Profile>>()
    val agreementState = MutableLiveData<SingleUseHolder<UserAgreement>>()

    private fun onAgreementLoaded(agreement: UserAgreement) {
        // Setting value is only allowed on the main thread, so the use case callback has to arrive
        // there.
        agreementState.value = SingleUseHolder(agreement)
    }

    private fun onProfileLoaded(profile: Profile) {
        agreeTnCUseCase.resendVerification {
            postProfile(profile)
        }
    }

    private fun postProfile(profile: Profile) {
        profileState.value = SingleUseHolder(profile)
    }

    fun loadAgreement(userPreference: UserPreference) {
        // The cast throws if the use case delivers anything but a UserAgreement.
        getUserAgreementUseCase.setCallback(GetUserAgreementUseCase.Output { onAgreementLoaded(it as UserAgreement) })
        getUserAgreementUseCase.dispatch(GetUserAgreementUseCase.Input(userPreference))
    }

    fun fetchProfile() {
        getProfileUseCase.execute(GetProfileParams(false), GetProfileCallback(this::onProfileLoaded))
    }
}
