/*
 * Backs a bank-account form for an individual lender, holding field values, per-field error text
 * and a loading flag in one state flow that is exposed read-only. Form events and bank choices go
 * to the submit use case, whose callbacks write error text back into that state or, on success,
 * post one of two one-shot LiveData events. loadBanks prefills the form from the user profile and
 * re-runs validation on the non-blank values. Choosing a bank fetches the bank list and posts it
 * through bankListEvent.
 */
package com.evvetra.lender.ui.register.individual.bank

import app.bank.form.BankFormEvent
import app.bank.form.SharedBankFormState
import app.company.LenderIndividual
import app.factory.SubmitBankAccountUseCase
import app.resources4.ResourceIds
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import app.usecase.master.GetBankUseCase
import app.text.UiText
import com.evvetra.design.v2.component.akseleranbottomsheet.akseleranbottomsheetsearchlist.EvvetraBottomSheetSearchListState
import com.evvetra.lender.domain.usecase.user.UserProfileUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class LenderBankViewModel(
	private val getBankUseCase: GetBankUseCase,
	private val registerLenderBankUseCase: SubmitBankAccountUseCase,
	private val getLenderIndividualUseCase: UserProfileUseCase,
) : BaseViewModel() {

	init {
		registerUseCase(getBankUseCase)
		registerUseCase(registerLenderBankUseCase)
		registerUseCase(getLenderIndividualUseCase)

		// Each field-error callback receives a message string that becomes that field's error
		// text; completeWithError only clears loading, and success hands control to
		// onRegisterComplete.
		registerLenderBankUseCase.setCallbacks(SubmitBankAccountUseCase.Output(
			errorBank = { onBankNameChanged(it) },
			errorBankAccountHolder = { onAccountNameChanged(it) },
			errorBankAccountNumber = { onAccountNumberChanged(it) },
			completeWithError = { stopLoading() },
			success = { onRegisterComplete() },
		))
	}

	private val uiState = MutableStateFlow(SharedBankFormState())
	val state = uiState.asStateFlow()

	var selectedBankId: String? = null
		private set

	private val bankSearchState = kotlinx.coroutines.flow.MutableStateFlow(EvvetraBottomSheetSearchListState<String, String>(
		title = UiText.ResourceError(ResourceIds.Manage_Individu_Form_Label),
		searchPlaceHolder = UiText.ResourceError(ResourceIds.Payment_Search_Hint),
		items = emptyList(),
		buttonName = UiText.ResourceError(ResourceIds.Button_Choose),
	))

	/**
	 * Tells onRegisterComplete which success event to post.
	 */
	private var useAltResult = false

	/**
	 * Posted when a submit started by NextEvent succeeds.
	 */
	val reviewSuccessEvent = androidx.lifecycle.MutableLiveData<SingleUseHolder<Any>>()

	/**
	 * Posted when a submit started by BackAndSaveEvent succeeds.
	 */
	val submitSuccessEvent = androidx.lifecycle.MutableLiveData<SingleUseHolder<Any>>()

	private fun onBankNameChanged(it: String) {
		// The state is only rewritten when the new error text differs from the current one.
		if (uiState.value.errorBank != UiText.InputErrorText(it)) {
			uiState.value = uiState.value.copy(errorBank = UiText.InputErrorText(it))
		}
	}

	private fun onAccountNameChanged(it: String) {
		if (uiState.value.errorBankAccountHolder != UiText.InputErrorText(it)) {
			uiState.value = uiState.value.copy(errorBankAccountHolder = UiText.InputErrorText(it))
		}
	}

	private fun onAccountNumberChanged(it: String) {
		if (uiState.value.errorBankAccountNumber != UiText.InputErrorText(it)) {
			uiState.value = uiState.value.copy(errorBankAccountNumber = UiText.InputErrorText(it))
		}
	}

	private fun stopLoading() {
		uiState.value = uiState.value.copy(isLoading = setLoading(false))
	}

	private fun onRegisterComplete() {
		uiState.value = uiState.value.copy(isLoading = setLoading(false))
		// Set by BackAndSaveEvent, cleared by NextEvent
		if (useAltResult) {
			submitSuccessEvent.postValue(SingleUseHolder(Any()))
		} else {
			reviewSuccessEvent.postValue(SingleUseHolder(Any()))
		}
	}

	private fun onBankListLoaded(it: List<Any>) {
		uiState.value = uiState.value.copy(isLoading = setLoading(false))
		// Clears the loading flag that ChooseBankEvent set, then hands the list to observers once.
		bankListEvent.postValue(SingleUseHolder(it))
	}

	val bankListEvent = androidx.lifecycle.MutableLiveData<SingleUseHolder<List<Any>>>()

	private fun onBankDetailsLoaded(it: LenderIndividual) {
		selectedBankId = "${it.bankId}"
		uiState.value = state.value.copy(isLoading = setLoading(false))

		// Null profile fields become empty strings, so the form never holds null text.
		uiState.value = uiState.value.copy(
			bank = UiText.InputErrorText(it.bankName.orEmpty()),
			bankAccountHolder = it.bankAccountHolder.orEmpty(),
			bankAccountNumber = it.bankAccountNumber.orEmpty(),
		)

		// Validation runs only for non-blank values, so a blank field gets no error text. For
		// example, a profile with a holder but no account number validates only the holder.
		it.bankId?.let { bankId ->
			if (!it.bankName.isNullOrBlank()) {
				registerLenderBankUseCase.validateBank(bankId.toLong() to it.bankName.orEmpty())
			}
		}
		if (!it.bankAccountHolder.isNullOrBlank()) {
			registerLenderBankUseCase.validateAccountHolder(it.bankAccountHolder.orEmpty())
		}
		if (!it.bankAccountNumber.isNullOrBlank()) {
			registerLenderBankUseCase.validateAccountNumber(it.bankAccountNumber.orEmpty())
		}
	}

	/**
	 * The pair holds the bank id first and its display name second. A non-numeric id makes toLong
	 * throw after the id and name are already stored.
	 */
	fun selectBank(selectedBank: Pair<String, String>) {
		selectedBankId = selectedBank.first
		uiState.value = uiState.value.copy(bank = UiText.InputErrorText(selectedBank.second))
		registerLenderBankUseCase.validateBank(selectedBank.first.toLong() to selectedBank.second)
	}

	fun onEvent(event: BankFormEvent) {
		when (event) {
			is BankFormEvent.ChooseBankEvent -> {
				uiState.value = uiState.value.copy(isLoading = setLoading(true))
				// Loading stays on until the fetched list reaches onBankListLoaded.
				getBankUseCase.fetchAllItems { onBankListLoaded(it) }
			}
			is BankFormEvent.AccountHolderChangedEvent -> registerLenderBankUseCase.validateAccountHolder(event.value)
			is BankFormEvent.AccountNumberChangedEvent -> registerLenderBankUseCase.validateAccountNumber(event.value)
			is BankFormEvent.NextEvent -> {
				useAltResult = false
				uiState.value = uiState.value.copy(isLoading = setLoading(true))
				// The result comes back only through the callbacks set in init.
				registerLenderBankUseCase.execute()
			}
			is BankFormEvent.BackAndSaveEvent -> {
				useAltResult = true
				uiState.value = uiState.value.copy(isLoading = setLoading(true))
				registerLenderBankUseCase.execute()
			}
			else -> Unit
		}
	}

	fun loadBanks() {
		uiState.value = uiState.value.copy(isLoading = setLoading(true))
		// A successful load prefills the form; an error only clears loading.
		getLenderIndividualUseCase.load(true, UserProfileUseCase.UserProfileOutput(success = { onBankDetailsLoaded(it) }, error = { stopLoading() }))
	}
}
