/*
 * Fetches the profile through GetProfileUseCase and, only when misaLioStatus is NEED_CORRECTION
 * and details.rejectionUser is present, posts that text in a SingleUseHolder to correctionMessage
 * for the fragment to display.
 */
package com.evvetra.lender.ui.misalio.correction.user

import androidx.lifecycle.MutableLiveData
import app.auth.GetProfileUseCase
import app.identity.Profile
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MisaLioStatus

class KycLenderCorrectionViewModel(
    private val getProfileUseCase: GetProfileUseCase
) : BaseViewModel() {

    val correctionMessage = MutableLiveData<SingleUseHolder<String?>>()

    init {
        registerUseCase(getProfileUseCase)
    }

    fun fetchProfile() {
        requestProfile { handleProfileResult(it) }
    }

    private fun handleProfileResult(profile: Profile) {
        // For any other status nothing is posted, so correctionMessage keeps whatever value it
        // already had.
        if (profile.misaLioStatus == MisaLioStatus.NEED_CORRECTION) {
            profile.details?.rejectionUser?.let {
                // postValue is used because the use case callback may run off the main thread;
                // observers receive the value on the main thread.
                correctionMessage.postValue(SingleUseHolder(it))
            }
        }
    }

    private fun requestProfile(callback: (Profile) -> Unit) {
        getProfileUseCase.execute(GetProfileUseCase.GetProfileParams(false),
            GetProfileUseCase.GetProfileCallback({ profile ->
                callback(profile)
            })
        )
    }
}
