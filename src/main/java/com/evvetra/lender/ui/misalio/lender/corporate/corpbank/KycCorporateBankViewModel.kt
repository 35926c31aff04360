/*
 * Backs the corporate KYC bank screen by linking three use cases to one-shot LiveData events the
 * view observes. Save outcomes come back through callbacks bound once in init; each clears the
 * loading flag and posts to its own result stream. Bank lookups skip those streams and return
 * through a list callback or a caller-supplied callback. The view is expected to observe the
 * result streams, then call loadCompanyData, loadBankList and submit as the user moves through the
 * form.
 */
package com.evvetra.lender.ui.misalio.lender.corporate.corpbank

import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import app.company.LenderCompany
import form.CompanyBankForm
import app.usecase.master.GetBankUseCase
import app.factory5.GetMisaLioLenderCompanyDataUseCase
import app.factory5.SaveMisaLioLenderCompanyBankUseCase

class KycCorporateBankViewModel(
    private val saveMisaLioLenderCompanyBankUseCase: SaveMisaLioLenderCompanyBankUseCase,
    private val getMisaLioLenderCompanyDataUseCase: GetMisaLioLenderCompanyDataUseCase,
    private val getBankUseCase: GetBankUseCase
) : BaseViewModel() {

    var selectedBank: Pair<String, String>? = null

    val companyDataResult = MutableLiveData<SingleUseHolder<CompanyBankForm>>()
    val bankNameResult = MutableLiveData<SingleUseHolder<String>>()
    val accountNumberResult = MutableLiveData<SingleUseHolder<String>>()
    val branchResult = MutableLiveData<SingleUseHolder<String>>()
    val submitResult = MutableLiveData<SingleUseHolder<Any>>()
    val bankListResult = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()

    /**
     * Registers the use cases with the base class and binds the save callbacks before any method
     * can run, so a later submit has its outcome handlers in place.
     */
    init {
        registerUseCase(saveMisaLioLenderCompanyBankUseCase)
        registerUseCase(getMisaLioLenderCompanyDataUseCase)
        registerUseCase(getBankUseCase)
        saveMisaLioLenderCompanyBankUseCase.setCallbacks(
            SaveMisaLioLenderCompanyBankUseCase.Output(
                errorBankId = ::postBankName,
                errorBankAccountHolder = ::postAccountNumber,
                errorBankAccountNumber = ::postBranch,
                success = ::postSubmitSuccess
            )
        )
    }

    fun loadCompanyData() {
        setLoading(true)
        getMisaLioLenderCompanyDataUseCase.load()
        // postCompanyData is what clears the loading flag raised above once the company data
        // arrives.
        getMisaLioLenderCompanyDataUseCase.setOutput(
            GetMisaLioLenderCompanyDataUseCase.Output(::postCompanyData)
        )
    }

    fun loadBankList() {
        getBankUseCase.fetchAllItems(::postBankList)
    }

    /**
     * Resolves a bank id to the value of the first matching item; the callback receives null when
     * the lookup returns no items.
     */
    fun loadBankName(id: Int, callback: (String?) -> Unit) {
        getBankUseCase.fetchItemsById(
            id = id,
            callback = fun(items: List<Item>) {
                callback.invoke(items.firstOrNull()?.value)
            }
        )
    }

    /**
     * Loading stays on until one of the save callbacks bound in init fires.
     */
    fun submit(input: CompanyBankForm) {
        setLoading(true)
        // With a null bank name, setBankId is skipped and only the account holder and number are
        // set before submitting.
        input.bankName?.let { bankName ->
            saveMisaLioLenderCompanyBankUseCase.setBankId(
                bankId = input.bankId,
                name = bankName
            )
        }
        saveMisaLioLenderCompanyBankUseCase.setAccountHolder(input.accountHolder)
        saveMisaLioLenderCompanyBankUseCase.setAccountNumber(input.accountNumber)
        saveMisaLioLenderCompanyBankUseCase.submit()
    }

    private fun postCompanyData(it: LenderCompany) {
        setLoading(false)
        // Converts the loaded company into the form model the view fills its fields from.
        companyDataResult.postValue(SingleUseHolder(CompanyBankForm.fromCompany(it)))
    }

    private fun postBankList(it: List<Item>) {
        // Each item becomes a (name, value) pair in list order, e.g. an item with name "A" and
        // value "B" gives Pair("A", "B").
        bankListResult.postValue(SingleUseHolder(it.map { item ->
            Pair(item.name, item.value)
        }))
    }

    /**
     * The save error callbacks share one pattern: stop loading, then post the message as a
     * one-shot event on that callback's stream.
     */
    private fun postBankName(it: String) {
        setLoading(false)
        bankNameResult.postValue(SingleUseHolder(it))
    }

    private fun postAccountNumber(it: String) {
        setLoading(false)
        accountNumberResult.postValue(SingleUseHolder(it))
    }

    private fun postBranch(it: String) {
        setLoading(false)
        branchResult.postValue(SingleUseHolder(it))
    }

    private fun postSubmitSuccess() {
        setLoading(false)
        // The success event carries no data; a fresh Any is posted only so observers get a
        // one-shot signal.
        submitResult.postValue(SingleUseHolder(Any()))
    }
}
