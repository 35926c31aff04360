/*
 * Decides whether the lender identity bottom sheet may proceed and turns each outcome into a
 * one-shot LiveData event. checkKycStatus turns loading on, asks IsMisaLioAllowUseCase, and goes
 * on to prepareMisaLioLenderUseCase only when the answer is onAllowed. The prepare success
 * callback clears loading and emits either the prepared result or an error message.
 * checkMisaLioAllowed runs the same allow check without loading or preparation and reports only
 * allowed or a mitigation message. Both methods share the one allow use case, but their outcomes
 * go to separate event fields.
 */
package com.evvetra.lender.ui.misalio.bottomsheet

import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import app.identity.MisaLio
import app.factory2.IsMisaLioAllowUseCase
import app.kyc.PrepareMisaLioLenderUseCase

class MisaLioBottomSheetViewModel(
    private val isMisaLioAllowUseCase: IsMisaLioAllowUseCase,
    private val prepareMisaLioLenderUseCase: PrepareMisaLioLenderUseCase,
) : BaseViewModel() {
    init {
        // Registers the prepare use case with BaseViewModel during construction, before either
        // check can run.
        registerUseCase(prepareMisaLioLenderUseCase)
    }

    /**
     * Fired with a bare Any by checkMisaLioAllowed when the feature is allowed; the payload
     * carries no data.
     */
    val successEvent3 = MutableLiveData<SingleUseHolder<Any>>()
    val mitigationEvent = MutableLiveData<SingleUseHolder<String>>()
    val contactMitigationEvent = MutableLiveData<SingleUseHolder<String>>()
    val emailMitigationEvent = MutableLiveData<SingleUseHolder<String>>()
    /**
     * Receives the prepared lender result from checkKycStatus, and only when its status is
     * non-null.
     */
    val kycStatusEvent = MutableLiveData<SingleUseHolder<MisaLio>>()

    fun checkKycStatus() {
        // Loading stays on across both asynchronous steps; it is cleared in onOutdated, in
        // onDisabled, or in the prepare success callback.
        setLoading(true)
        isMisaLioAllowUseCase.execute(
            object : IsMisaLioAllowUseCase.Listener {
                override fun onAllowed() {
                    // Preparation starts only from onAllowed, so an outdated or disabled feature
                    // never reaches the prepare use case.
                    prepareMisaLioLenderUseCase.execute(
                        PrepareMisaLioLenderUseCase.Output(
                            success = {
                                setLoading(false)
                                val misaLio = it.status
                                if (misaLio != null) {
                                    // The whole result is emitted, not just its status, so
                                    // observers get the full MisaLio once the status is known to
                                    // be non-null.
                                    kycStatusEvent.value = SingleUseHolder(it)
                                } else {
                                    // A null status goes to the base view model's errorEvent as a
                                    // fixed message; loading has already been cleared above.
                                    errorEvent.value = SingleUseHolder("kyc status null")
                                }
                            },
                        ),
                    )
                }

                // Outdated and disabled map to different events here, while checkMisaLioAllowed
                // sends both to mitigationEvent.
                override fun onOutdated(mitigationMessage: String) {
                    setLoading(false)
                    // Loading is cleared before the message is emitted, so the sheet is idle when
                    // the observer reacts.
                    emailMitigationEvent.value = SingleUseHolder(mitigationMessage)
                }

                override fun onDisabled(mitigationMessage: String) {
                    setLoading(false)
                    contactMitigationEvent.value = SingleUseHolder(mitigationMessage)
                }
            },
        )
    }

    /**
     * A lighter check that sets no loading flag and prepares nothing; allowed goes to
     * successEvent3, and both refusal cases go to mitigationEvent.
     */
    fun checkMisaLioAllowed() {
        isMisaLioAllowUseCase.execute(
            object : IsMisaLioAllowUseCase.Listener {
                override fun onAllowed() {
                    successEvent3.value = SingleUseHolder(Any())
                }

                override fun onOutdated(mitigationMessage: String) {
                    mitigationEvent.value = SingleUseHolder(mitigationMessage)
                }

                override fun onDisabled(mitigationMessage: String) {
                    mitigationEvent.value = SingleUseHolder(mitigationMessage)
                }
            },
        )
    }
}
