/*
 * Backs the individual lender's bank form. It loads the bank list and the lender's saved data, and
 * submits the entered bank details through the save use case. Results come back through callbacks
 * that turn loading off and post one-shot SingleUseHolder events to the LiveData fields the screen
 * observes. The save callbacks are wired once, in init.
 */
package com.evvetra.lender.ui.misalio.lender.individual.bank

import androidx.lifecycle.MutableLiveData
import bankinput.BankInput
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import app.company.LenderIndividual
import app.usecase.master.GetBankUseCase
import app.di5.GetMisaLioLenderIndividualDataUseCase
import app.di5.SaveMisaLioLenderIndividualBankUseCase
class MisaLioLenderBankViewModel(
    private val saveMisaLioLenderIndividualBankUseCase: SaveMisaLioLenderIndividualBankUseCase,
    private val getMisaLioLenderIndividualDataUseCase: GetMisaLioLenderIndividualDataUseCase,
    private val getBankUseCase: GetBankUseCase
) : BaseViewModel() {

    val submitState = MutableLiveData<SingleUseHolder<BankInput>>()
    /**
     * Holds a (name, value) pair in the same shape as the entries posted to banks; nothing in this
     * class sets or reads it.
     */
    var selectedBank: Pair<String, String>? = null

    val accountNumberMessage = MutableLiveData<SingleUseHolder<String>>()
    val accountHolderMessage = MutableLiveData<SingleUseHolder<String>>()
    val branchMessage = MutableLiveData<SingleUseHolder<String>>()
    val saveSuccess = MutableLiveData<SingleUseHolder<Any>>()
    val banks = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()

    /**
     * All three use cases are registered with BaseViewModel at construction, and the save
     * callbacks are set here once, so every later submit reports through them.
     */
    init {
        registerUseCase(saveMisaLioLenderIndividualBankUseCase)
        registerUseCase(getMisaLioLenderIndividualDataUseCase)
        registerUseCase(getBankUseCase)
        // The Output takes four callbacks in order: the account number, account holder and branch
        // messages, then success. Each message is cast to String, so a non-String value throws
        // ClassCastException.
        saveMisaLioLenderIndividualBankUseCase.setCallbacks(
            SaveMisaLioLenderIndividualBankUseCase.Output(
                { postAccountNumberMessage(it as String) },
                { postAccountHolderMessage(it as String) },
                { postBranchMessage(it as String) },
                ::postSaveSuccess
            )
        )
    }

    /**
     * Each post helper ends loading before posting, so the spinner clears whether the save fails
     * on a field or succeeds. postValue can be called from any thread.
     */
    private fun postAccountNumberMessage(message: String) {
        setLoading(false)
        accountNumberMessage.postValue(SingleUseHolder(message))
    }

    private fun postAccountHolderMessage(message: String) {
        setLoading(false)
        accountHolderMessage.postValue(SingleUseHolder(message))
    }

    private fun postBranchMessage(message: String) {
        setLoading(false)
        branchMessage.postValue(SingleUseHolder(message))
    }

    private fun postSaveSuccess() {
        setLoading(false)
        // Success carries no data, so a fresh Any() serves only as the event payload.
        saveSuccess.postValue(SingleUseHolder(Any()))
    }


    private fun postBanks(items: List<Item>) {
        // For example, an Item with name "X" and value "7" becomes Pair("X", "7"). Loading state
        // is not touched here.
        banks.postValue(SingleUseHolder(items.map { Pair(it.name, it.value) }))
    }

    private fun postSubmitState(lender: LenderIndividual) {
        setLoading(false)
        submitState.postValue(SingleUseHolder(BankInput.from(lender)))
    }

    fun loadBanks() {
        getBankUseCase.fetchAllItems { banks -> postBanks(banks) }
    }

    /**
     * Passes the value of the first matching item to callback, or null when the lookup returns no
     * items.
     */
    fun fetchBankValue(id: Int, callback: (String?) -> Unit) {
        getBankUseCase.fetchItemsById(id) { callback(it.firstOrNull()?.value) }
    }

    fun loadLenderData() {
        setLoading(true)
        getMisaLioLenderIndividualDataUseCase.executeUseCase()
        getMisaLioLenderIndividualDataUseCase.setOutput(
            GetMisaLioLenderIndividualDataUseCase.Output { lender -> postSubmitState(lender) }
        )
    }

    fun saveBankInfo(input: BankInput) {
        setLoading(true)
        // A null bankName is sent as an empty string, while bankId is passed unchanged. All three
        // values are set before submit() is called.
        saveMisaLioLenderIndividualBankUseCase.setBank(input.bankId, input.bankName.orEmpty())
        saveMisaLioLenderIndividualBankUseCase.setBankAccountHolder(input.accountHolderName)
        saveMisaLioLenderIndividualBankUseCase.setBankAccountNumber(input.accountNumber)
        saveMisaLioLenderIndividualBankUseCase.submit()
    }
}
