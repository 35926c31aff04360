/*
 * Keeps the RDL bank-form state and drives two use cases: one loads the lender profile to prefill
 * holder and number, and the other validates fields and submits the account. Validation messages
 * come back through callbacks set in init and are written into uiStateFlow, and completion arrives
 * in onRegisterComplete. Dialog and navigation requests are exposed as LiveData of SingleUseHolder
 * for the activity to consume. skprRetryRequired records which submit event started the flow and
 * decides where completion leads.
 */
package com.evvetra.lender.ui.register.individual.rdl

import androidx.lifecycle.MutableLiveData
import app.user.di.BankAccountUseCase
import app.bank.form.BankFormEvent
import app.bank.form.SharedBankFormState
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.lender.domain.usecase.user.UserProfileUseCase
import app.config.IdTypeCodeCatalog.RemoteConfigKeys
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.company.LenderIndividual
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import app.text.UiText

class RegisterLenderIndividualRdlViewModel (
    private val registerRdlUseCase: BankAccountUseCase,
    private val getLenderIndividualUseCase: UserProfileUseCase
) : BaseViewModel() {

    init {
        registerUseCase(registerRdlUseCase)
        registerUseCase(registerRdlUseCase)
        // Properties are initialised in declaration order, so this runs before uiStateFlow exists.
        // The lambdas read it only when called and must not fire during setCallbacks.
        registerRdlUseCase.setCallbacks(BankAccountUseCase.Output(
            updateRdlRef(),
            updateSkprRef(),
            success = ::onRegisterComplete
        ))
    }

    /**
     * Starts not loading, with the bank name read as a string from Firebase Remote Config.
     */
    private val uiStateFlow = MutableStateFlow(SharedBankFormState(
        isLoading = false,
        bank = UiText.InputErrorText(Firebase.remoteConfig.getString(RemoteConfigKeys.instance.rdlBankName)),
    ))

    val uiState = uiStateFlow.asStateFlow()

    /**
     * Set by each submit event and read in onRegisterComplete to choose the destination.
     */
    private var skprRetryRequired = false

    fun handleEvent(event: BankFormEvent) {
        when(event){
            is BankFormEvent.AccountHolderChangedEvent -> registerRdlUseCase.validateAccountHolder(event.value)
            is BankFormEvent.AccountNumberChangedEvent -> registerRdlUseCase.validateAccountNumber(event.value)
            is BankFormEvent.NextEvent -> {
                // With false, a completed registration opens the specimen guideline.
                skprRetryRequired = false
                registerRdlUseCase.submit(::notifyAgreementSheetOnDecline)
            }
            is BankFormEvent.BackAndSaveEvent -> {
                // With true, a completed registration navigates home instead.
                skprRetryRequired = true
                registerRdlUseCase.submit(::notifyAgreementSheetOnAccept)
            }
            else -> Unit
        }
    }

    val pendingEvents = MutableLiveData<SingleUseHolder<Any?>>()
    val showAgreementSheet = MutableLiveData<SingleUseHolder<Any?>>()
    val openSpecimenGuideline = MutableLiveData<SingleUseHolder<Any?>>()
    val navigateHome = MutableLiveData<SingleUseHolder<Any?>>()

    fun loadLenderIndividual() {
        // Stays true until onLenderIndividualLoaded resets it.
        setLoading(true)
        getLenderIndividualUseCase.load(true,
            UserProfileUseCase.UserProfileOutput(::onLenderIndividualLoaded))
    }

    fun submitSkprTimeStamp(skprApproveTimeStamp: String) {
        // Cleared again in onRegisterComplete.
        setLoading(true)
        registerRdlUseCase.submitWithTimestamp(skprApproveTimeStamp)
    }

    fun setLoading(loading: Boolean) {
        // copy keeps every other form field, so only the loading flag changes.
        uiStateFlow.value = uiStateFlow.value.copy(isLoading = loading)
    }

    private fun onRegisterComplete() {
        setLoading(false)
        // BackAndSaveEvent posts navigateHome, while NextEvent posts openSpecimenGuideline.
        if (skprRetryRequired){
            navigateHome.postValue(SingleUseHolder(true))
        } else {
            openSpecimenGuideline.postValue(SingleUseHolder(true))
        }
    }

    private fun notifyAgreementSheetOnDecline() {
        showAgreementSheet.postValue(SingleUseHolder(Any()))
    }

    private fun notifyAgreementSheetOnAccept() {
        showAgreementSheet.postValue(SingleUseHolder(Any()))
    }

    private fun onLenderIndividualLoaded(it: LenderIndividual) {
        setLoading(false)

        val rdlBankAccountHolder = it.rdlBankAccountHolder
        val rdlBankAccountNumber = it.rdlBankAccountNumber
        // Null profile values become empty strings in the form.
        uiStateFlow.value = uiStateFlow.value.copy(
            bankAccountHolder = rdlBankAccountHolder.orEmpty(),
            bankAccountNumber = rdlBankAccountNumber.orEmpty(),
        )

        // Only non-blank values are passed to validation, so a profile with no saved holder or
        // number is shown empty without being validated.
        if (!rdlBankAccountHolder.isNullOrBlank()){
            registerRdlUseCase.validateAccountHolder(rdlBankAccountHolder)
        }

        if (!rdlBankAccountNumber.isNullOrBlank()){
            registerRdlUseCase.validateAccountNumber(rdlBankAccountNumber)
        }
    }

    private fun updateSkprRef(): (t: String) -> Unit {
        return {
            // Wraps the message in InputErrorText and writes it as the account-number error only
            // when it differs from the current one.
            if (uiStateFlow.value.errorBankAccountNumber != UiText.InputErrorText(it)) {
                uiStateFlow.value = uiStateFlow.value.copy(
                    errorBankAccountNumber = UiText.InputErrorText(it)
                )
            }
        }
    }

    private fun updateRdlRef(): (t: String) -> Unit {
        return {
            // Same pattern as updateSkprRef, but the message becomes the account-holder error.
            if (uiStateFlow.value.errorBankAccountHolder != UiText.InputErrorText(it)) {
                uiStateFlow.value = uiStateFlow.value.copy(
                    errorBankAccountHolder = UiText.InputErrorText(it)
                )
            }
        }
    }
}
