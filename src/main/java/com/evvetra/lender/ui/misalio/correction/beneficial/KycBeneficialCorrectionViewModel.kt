/*
 * Loads the lender profile and publishes a one-shot correction message. It does so only when
 * misaLioStatus is NEED_CORRECTION and the profile details carry a rejectionBo. Any other status,
 * or missing details or rejectionBo, emits nothing.
 */
package com.evvetra.lender.ui.misalio.correction.beneficial

import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MisaLioStatus
import app.identity.Profile
import app.auth.GetProfileUseCase

class KycBeneficialCorrectionViewModel(
    private val getProfileUseCase: GetProfileUseCase,
) : BaseViewModel() {

    init {
        registerUseCase(getProfileUseCase)
    }

    val correctionMessageEvent = MutableLiveData<SingleUseHolder<String>>()

    fun fetchProfile() {
        loadProfile { profile ->
            when (profile.misaLioStatus) {
                MisaLioStatus.NEED_CORRECTION -> {
                    // details and rejectionBo are both nullable; either being null means no event
                    // is set.
                    profile.details?.rejectionBo?.let { rejectionBo ->
                        correctionMessageEvent.value = SingleUseHolder(rejectionBo)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Wraps getProfileUseCase so callers receive only the loaded Profile, through the use case's
     * success path.
     */
    private fun loadProfile(callback: (profile: Profile) -> Unit) {
        getProfileUseCase.execute(
            params = GetProfileUseCase.GetProfileParams(false),
            callback = GetProfileUseCase.GetProfileCallback(
                success = { profile ->
                    callback(profile)
                },
            ),
        )
    }
}
