/*
 * Loads the user agreement for a chosen UserPreference through GetUserAgreementUseCase. It
 * publishes the result once, as a SingleUseHolder in agreementData, for the activity to observe.
 */
package com.evvetra.crowdfund.v3.app.ui.registeragreement

import androidx.lifecycle.MutableLiveData
import app.auth.GetUserAgreementUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference
import app.identity.UserAgreement

class RegisterAgreementViewModel(
    private val getUserAgreementUseCase: GetUserAgreementUseCase
) : BaseViewModel() {

    val agreementData = MutableLiveData<SingleUseHolder<UserAgreement>>()

    fun loadAgreement(userPreference: UserPreference) {
        // The callback is replaced on every call before dispatch. A result that is not a
        // UserAgreement throws at the cast.
        getUserAgreementUseCase.setCallback(
            GetUserAgreementUseCase.Output(
                { onAgreementLoaded(it as UserAgreement) }
            )
        )
        getUserAgreementUseCase.dispatch(
            GetUserAgreementUseCase.Input(
                userPreference
            )
        )
    }

    private fun onAgreementLoaded(userAgreement: UserAgreement) {
        agreementData.value = SingleUseHolder(userAgreement)
    }
}
