/*
 * Loads the lender company record and republishes it as a KycUpdateMapper on submitResult, and
 * sends an edited email and contact number through the save use case. Both use cases are
 * registered with the base class in init, and the save use case's three callbacks are bound there.
 * Each callback clears the loading flag and then pushes its value into emailState, phoneState or
 * saveSuccess.
 */
package com.evvetra.lender.ui.misalio.lender.corporate.corpemailcontact

import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import app.company.LenderCompany
import contact.KycUpdateMapper
import app.factory5.GetMisaLioLenderCompanyDataUseCase
import app.factory5.SaveMisaLioLenderCompanyContactUseCase
class CorporateEmailContactViewModel(
    private val saveMisaLioLenderCompanyContactUseCase: SaveMisaLioLenderCompanyContactUseCase,
    private val getMisaLioLenderCompanyDataUseCase: GetMisaLioLenderCompanyDataUseCase
) : BaseViewModel() {

    val emailState = MutableLiveData<SingleUseHolder<String>>()
    val phoneState = MutableLiveData<SingleUseHolder<String>>()
    val submitResult = MutableLiveData<SingleUseHolder<KycUpdateMapper>>()
    val saveSuccess = MutableLiveData<SingleUseHolder<Any>>()

    init {
        registerUseCase(saveMisaLioLenderCompanyContactUseCase)
        registerUseCase(getMisaLioLenderCompanyDataUseCase)
        // The callbacks are passed by position: the first goes to emailState, the second to
        // phoneState and the third to saveSuccess, so changing the Output parameter order would
        // send values to the wrong holder.
        saveMisaLioLenderCompanyContactUseCase.setCallbacks(
            SaveMisaLioLenderCompanyContactUseCase.Output(
                { onEmailChanged(it) },
                { onPhoneChanged(it) },
                { onSaved() }
            )
        )
    }

    private fun onCompanyDataLoaded(it: LenderCompany) {
        setLoading(false)
        submitResult.setValue(SingleUseHolder(KycUpdateMapper.fromLenderCompany(it)))
    }

    private fun onEmailChanged(it: String) {
        setLoading(false)
        emailState.setValue(SingleUseHolder(it))
    }

    private fun onPhoneChanged(it: String) {
        setLoading(false)
        phoneState.setValue(SingleUseHolder(it))
    }

    private fun onSaved() {
        setLoading(false)
        saveSuccess.setValue(SingleUseHolder(Any()))
    }

    fun loadData() {
        setLoading(true)
        getMisaLioLenderCompanyDataUseCase.load()
        getMisaLioLenderCompanyDataUseCase.setOutput(GetMisaLioLenderCompanyDataUseCase.Output {
            onCompanyDataLoaded(it)
        })
    }

    /**
     * Email and contact are copied from the input before submit() is called, and loading stays on
     * until one of the save callbacks clears it.
     */
    fun submit(input: KycUpdateMapper) {
        setLoading(true)
        saveMisaLioLenderCompanyContactUseCase.setEmail(input.email)
        saveMisaLioLenderCompanyContactUseCase.setPhone(input.contact)
        saveMisaLioLenderCompanyContactUseCase.submit()
    }
}
