/*
 * Calls agreeTnCUseCase when the user agrees, and shows loading until its callback runs. It then
 * posts true once through agreementState; the shown code never posts false.
 */
package com.evvetra.crowdfund.v3.app.ui.correction.agreement

import androidx.lifecycle.MutableLiveData
import app.auth.AgreeTnCUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder

class AgreementViewModel(private val agreeTnCUseCase: AgreeTnCUseCase) : BaseViewModel() {
    val agreementState = MutableLiveData<SingleUseHolder<Boolean>>()

    init {
        registerUseCase(agreeTnCUseCase)
    }

    fun agree() {
        setLoading(true)
        agreeTnCUseCase.resendVerification {
            setLoading(false)
            agreementState.postValue(SingleUseHolder(true))
        }
    }
}
