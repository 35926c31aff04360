/*
 * A view model for a corporate bank-details form: it loads the company's stored data and the bank
 * list, then saves the bank, account holder and account number. The save use case gets its outcome
 * callbacks once, in init. Each failure kind clears the loading flag and goes to its own LiveData.
 * Success first fetches the profile, so loading stays on until that profile is published through
 * saveBankResult. Every value is wrapped in SingleUseHolder.
 */
package com.evvetra.lender.ui.misalio.tormerio.corporate.corpbank

import androidx.lifecycle.MutableLiveData
import app.auth.GetProfileUseCase
import app.identity.Profile
import app.kyc.tormerio3.GetTormeRioCompanyDataUseCase
import app.kyc.tormerio3.SaveMisaLioTormeRioCompanyBankUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import app.usecase.master.GetBankUseCase
import bank.owner.BankTormeRioCompanyModel

class MisaLioTormeRioCorporateBankViewModel(
    private val companyDataUseCase: GetTormeRioCompanyDataUseCase,
    private val saveBankUseCase: SaveMisaLioTormeRioCompanyBankUseCase,
    private val bankUseCase: GetBankUseCase,
    private val profileUseCase: GetProfileUseCase
) : BaseViewModel() {

    val companyDataState = MutableLiveData<SingleUseHolder<BankTormeRioCompanyModel>>()
    val bankSaveState = MutableLiveData<SingleUseHolder<String>>()
    val bankNameError = MutableLiveData<SingleUseHolder<String>>()
    val bankAccountError = MutableLiveData<SingleUseHolder<String>>()
    val saveBankResult = MutableLiveData<SingleUseHolder<Profile>>()
    /**
     * Each entry is a name-to-value pair taken from a bank item, in the order fetchAllItems
     * returns them.
     */
    val bankList = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()

    var selectedBank: Pair<String?, String?>? = null

    init {
        registerUseCase(companyDataUseCase)
        registerUseCase(saveBankUseCase)
        registerUseCase(bankUseCase)
        registerUseCase(profileUseCase)
        // These callbacks are set once here and serve every later saveBank call. Success nests
        // loadProfile, so the loading flag stays on until the profile callback runs.
        saveBankUseCase.setCallbacks(SaveMisaLioTormeRioCompanyBankUseCase.Output(
            errorBankId = {
                setLoading(false)
                bankSaveState.setValue(SingleUseHolder(it))
            },
            errorBankAccountHolder = {
                setLoading(false)
                bankNameError.setValue(SingleUseHolder(it))
            },
            errorBankAccountNumber = {
                setLoading(false)
                bankAccountError.setValue(SingleUseHolder(it))
            },
            success = {
                loadProfile {
                    setLoading(false)
                    saveBankResult.setValue(SingleUseHolder(it))
                }
            }
        ))
    }

    fun loadBankList() {
        bankUseCase.fetchAllItems {
            // The inner `it` shadows the list, so each bank item maps to (name, value).
            bankList.setValue(SingleUseHolder(it.map { it.name to it.value }))
        }
    }

    fun loadBankById(id: Int, callback: (String?) -> Unit) {
        bankUseCase.fetchItemsById(id) {
            // Only the first match is used, and an empty result passes null to the callback.
            callback(it.firstOrNull()?.value)
        }
    }

    fun loadCompanyData() {
        setLoading(true)
        companyDataUseCase.execute()
        // The listener is replaced with a fresh Output on every call, so each load's success
        // handler targets companyDataState.
        companyDataUseCase.setOutputListener(
            GetTormeRioCompanyDataUseCase.Output(
                success = {
                    setLoading(false)
                    companyDataState.setValue(SingleUseHolder(BankTormeRioCompanyModel.fromData(it)))
                }
            )
        )
    }

    fun loadProfile(callback: (Profile) -> Unit) {
        profileUseCase.execute(
            GetProfileUseCase.GetProfileParams(false),
            GetProfileUseCase.GetProfileCallback(callback)
        )
    }

    fun saveBank(input: BankTormeRioCompanyModel) {
        setLoading(true)
        // A null bank name is sent as an empty string, while the id, holder and number are passed
        // as they are.
        saveBankUseCase.setBank(input.bankId, input.bankName ?: "")
        saveBankUseCase.setAccountHolder(input.bankAccountHolder)
        saveBankUseCase.setAccountNumber(input.bankAccountNumber)
        // No result comes back here; the outcome arrives through the Output callbacks set in init.
        saveBankUseCase.execute()
    }

}
