/*
 * Drives a contact-details form: it loads the lender's stored individual data into a
 * LenderContactModel for the view, and sends edited contact values through the save use case. Both
 * use cases are registered with the base view model in init, and the save callbacks are bound
 * there once, so every later save reports through the same four LiveData. Each public call turns
 * loading on, and each callback turns it off before posting its result in a SingleUseHolder so
 * that it is delivered once.
 */
package com.evvetra.lender.ui.misalio.lender.individual.emailcontact

import androidx.lifecycle.MutableLiveData
import app.company.LenderIndividual
import app.contact.LenderContactModel
import app.di5.GetMisaLioLenderIndividualDataUseCase
import app.di5.SaveMisaLioLenderIndividualContactUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder

class EmailContactViewModel(private val getDataUseCase: GetMisaLioLenderIndividualDataUseCase,
                            private val saveContactUseCase: SaveMisaLioLenderIndividualContactUseCase) : BaseViewModel() {
    /**
     * Each of these three receives the String passed to the matching save callback; the view model
     * posts it unchanged.
     */
    val emailResult = MutableLiveData<SingleUseHolder<String>>()
    val phoneResult = MutableLiveData<SingleUseHolder<String>>()
    val mobileResult = MutableLiveData<SingleUseHolder<String>>()
    val successResult = MutableLiveData<SingleUseHolder<Any>>()
    val dataResult = MutableLiveData<SingleUseHolder<LenderContactModel>>()

    init {
        registerUseCase(getDataUseCase)
        registerUseCase(saveContactUseCase)
        // Output takes its lambdas by position (email, phone, mobile, success), so reordering them
        // would send messages to the wrong LiveData.
        saveContactUseCase.setCallbacks(SaveMisaLioLenderIndividualContactUseCase.Output(
            { onEmailSubmitted(it) },
            { onPhoneSubmitted(it) },
            { onMobileSubmitted(it) },
            { onSuccessSubmitted() }
        ))
    }

    /**
     * Loading stays on until onKycDataLoaded runs, so it is only cleared if the use case invokes
     * the output attached here.
     */
    fun loadData() {
        setLoading(true)
        getDataUseCase.executeUseCase()
        getDataUseCase.setOutput(GetMisaLioLenderIndividualDataUseCase.Output { onKycDataLoaded(it) })
    }

    /**
     * Runs three field validations and then save(); nothing is returned here, and every outcome
     * comes back through the callbacks bound in init.
     */
    fun saveContact(input: LenderContactModel) {
        setLoading(true)
        saveContactUseCase.validateEmail(input.email)
        saveContactUseCase.validateAlternativePhone(input.phoneNumber)
        saveContactUseCase.validatePhone(input.altPhoneNumber)
        saveContactUseCase.save()
    }

    private fun onEmailSubmitted(it: String) {
        setLoading(false)
        emailResult.value = SingleUseHolder(it)
    }

    private fun onPhoneSubmitted(it: String) {
        setLoading(false)
        phoneResult.value = SingleUseHolder(it)
    }

    private fun onMobileSubmitted(it: String) {
        setLoading(false)
        mobileResult.value = SingleUseHolder(it)
    }

    private fun onSuccessSubmitted() {
        setLoading(false)
        successResult.value = SingleUseHolder(Any())
    }

    /**
     * The raw LenderIndividual is converted with LenderContactModel.fromData, so observers of
     * dataResult only ever see the contact model.
     */
    private fun onKycDataLoaded(it: LenderIndividual) {
        setLoading(false)
        dataResult.value = SingleUseHolder(LenderContactModel.fromData(it))
    }
}
