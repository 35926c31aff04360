/*
 * Runs a bank-account form. The form state lives in a StateFlow, the bank list and the stored
 * company profile are loaded on request, and field values go to the submit use case for validation
 * and submission. The use case reports back through the callbacks wired in init. Those callbacks
 * update field error text, clear loading, or post navigation events. isPendingRetry is set before
 * each execute so the one completion handler can pick the destination. The stored profile fills
 * the form only after loadCompanyInfo is called, and banks are fetched only on ChooseBankEvent.
 */
package com.evvetra.lender.ui.register.company.bank

import androidx.lifecycle.MutableLiveData
import app.bank.form.BankFormEvent
import app.bank.form.SharedBankFormState
import app.company.LenderCompany
import app.factory.SubmitBankAccountUseCase
import app.text.UiText
import app.resources4.ResourceIds2
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import app.usecase.master.GetBankUseCase
import com.evvetra.lender.domain.usecase.user.UserPreferenceUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class BankSelectionViewModel(
    private val getBankUseCase: GetBankUseCase,
    private val registerLenderBankUseCase: SubmitBankAccountUseCase,
    private val getLenderCompanyUseCase: UserPreferenceUseCase,
) : BaseViewModel() {

    // True when the submit was started by the back-and-save action.
    private var isPendingRetry = false

    /**
     * Starts with only the account number hint set. Every later change replaces the whole state
     * through copy, so no field is lost.
     */
    private val mutableUiState = MutableStateFlow(
        SharedBankFormState(
            accountNumberHint = UiText.ResourceError(ResourceIds2.T6),
        ),
    )

    /**
     * Read-only view of the form state, for the UI to collect.
     */
    val uiState: StateFlow<SharedBankFormState> = mutableUiState.asStateFlow()

    val navigateToNextPage = MutableLiveData<SingleUseHolder<Any?>>()
    val navigateToAltPage = MutableLiveData<SingleUseHolder<Any?>>()
    val banksResult = MutableLiveData<SingleUseHolder<List<Any?>>>()

    /**
     * Holds either the stored company's bankId as text or the code from the last onBankSelected,
     * whichever ran last. Only this class can set it.
     */
    var selectedBankCode: String? = null
        private set

    /**
     * Registers the three use cases with the base class, then wires the submit use case's result
     * callbacks to the handlers below. The callbacks are set here so they are in place before any
     * validate or execute call can report back.
     */
    init {
        registerUseCase(getBankUseCase)
        registerUseCase(registerLenderBankUseCase)
        registerUseCase(getLenderCompanyUseCase)

        registerLenderBankUseCase.setCallbacks(
            SubmitBankAccountUseCase.Output(
                errorBank = ::onBankNameChanged,
                errorBankAccountHolder = ::onAccountNumberChanged,
                errorBankAccountNumber = ::onAccountHolderChanged,
                completeWithError = ::hideLoading,
                success = ::onRequestError,
            ),
        )
    }

    /**
     * Writes a new state only when the error text differs from the current one. An identical
     * message leaves the state untouched.
     */
    private fun onBankNameChanged(value: String) {
        val newError = UiText.InputErrorText(value)
        if (uiState.value.errorBank != newError) {
            mutableUiState.value = mutableUiState.value.copy(errorBank = newError)
        }
    }

    private fun onAccountNumberChanged(value: String) {
        val newError = UiText.InputErrorText(value)
        if (uiState.value.errorBankAccountHolder != newError) {
            mutableUiState.value = mutableUiState.value.copy(errorBankAccountHolder = newError)
        }
    }

    private fun onAccountHolderChanged(value: String) {
        val newError = UiText.InputErrorText(value)
        if (uiState.value.errorBankAccountNumber != newError) {
            mutableUiState.value = mutableUiState.value.copy(errorBankAccountNumber = newError)
        }
    }

    /**
     * Stores the value setLoading(false) returns, which undoes the setLoading(true) done before
     * each fetch or submit.
     */
    private fun hideLoading() {
        mutableUiState.value = mutableUiState.value.copy(isLoading = setLoading(false))
    }

    /**
     * Clears loading first, then reads isPendingRetry to pick the destination. It is true after
     * BackAndSaveEvent, which posts to navigateToAltPage, and false after NextEvent, which posts
     * to navigateToNextPage.
     */
    private fun onRequestError() {
        hideLoading()
        if (isPendingRetry) {
            navigateToAltPage.postValue(SingleUseHolder(Any()))
        } else {
            navigateToNextPage.postValue(SingleUseHolder(Any()))
        }
    }

    /**
     * Posts the fetched list and then clears the loading that ChooseBankEvent started.
     */
    private fun onBanksLoaded(list: List<Any?>) {
        banksResult.postValue(SingleUseHolder(list))
        hideLoading()
    }

    /**
     * Fills the form from the stored company, turning a null bank name, holder or number into an
     * empty string. Validation then runs only for values that are non-blank, so empty fields are
     * not validated on load.
     */
    private fun onCompanyLoaded(company: LenderCompany) {
        selectedBankCode = "${company.bankId}"
        mutableUiState.value = mutableUiState.value.copy(isLoading = setLoading(false))

        val bankName = company.bankName
        mutableUiState.value = mutableUiState.value.copy(
            bank = UiText.InputErrorText(bankName ?: ""),
            bankAccountHolder = company.bankAccountHolder ?: "",
            bankAccountNumber = company.bankAccountNumber ?: "",
        )

        val bankId = company.bankId
        // The bank is validated only when both an id and a name exist. The id is converted with
        // toLong.
        if (bankId != null && !bankName.isNullOrBlank()) {
            registerLenderBankUseCase.validateBank(Pair(bankId.toLong(), bankName))
        }

        val holder = company.bankAccountHolder
        if (!holder.isNullOrBlank()) {
            registerLenderBankUseCase.validateAccountHolder(holder)
        }

        val number = company.bankAccountNumber
        if (!number.isNullOrBlank()) {
            registerLenderBankUseCase.validateAccountNumber(number)
        }
    }

    /**
     * The pair is (code, display name). The code must parse as a Long, or toLong throws
     * NumberFormatException. For example, ("014", "Bank A") stores "014" and validates with 14L.
     */
    fun onBankSelected(selectedBank: Pair<String, String>) {
        selectedBankCode = selectedBank.first
        mutableUiState.value = mutableUiState.value.copy(
            bank = UiText.InputErrorText(selectedBank.second),
        )
        registerLenderBankUseCase.validateBank(Pair(selectedBank.first.toLong(), selectedBank.second))
    }

    /**
     * Text-change events go straight to validation. Submit events set loading and the retry flag,
     * then execute. Any other event is ignored.
     */
    fun onEvent(event: BankFormEvent) {
        when (event) {
            is BankFormEvent.ChooseBankEvent -> {
                mutableUiState.value = mutableUiState.value.copy(isLoading = setLoading(true))
                getBankUseCase.fetchAllItems { list ->
                    onBanksLoaded(list)
                }
            }

            is BankFormEvent.AccountHolderChangedEvent -> {
                registerLenderBankUseCase.validateAccountHolder(event.value)
            }

            is BankFormEvent.AccountNumberChangedEvent -> {
                registerLenderBankUseCase.validateAccountNumber(event.value)
            }

            is BankFormEvent.NextEvent -> {
                // The flag is set before execute so the completion handler reads the value for
                // this submit.
                isPendingRetry = false
                mutableUiState.value = mutableUiState.value.copy(isLoading = setLoading(true))
                registerLenderBankUseCase.execute()
            }

            is BankFormEvent.BackAndSaveEvent -> {
                isPendingRetry = true
                mutableUiState.value = mutableUiState.value.copy(isLoading = setLoading(true))
                registerLenderBankUseCase.execute()
            }

            else -> Unit
        }
    }

    /**
     * Shows loading, sets the success callback, then calls load. The callback has to be in place
     * before load so the result reaches onCompanyLoaded, which clears the loading.
     */
    fun loadCompanyInfo() {
        mutableUiState.value = mutableUiState.value.copy(isLoading = setLoading(true))
        getLenderCompanyUseCase.setCallbacks(
            UserPreferenceUseCase.UserPreferenceOutput(
                success = ::onCompanyLoaded,
            ),
        )
        getLenderCompanyUseCase.load()
    }
}
