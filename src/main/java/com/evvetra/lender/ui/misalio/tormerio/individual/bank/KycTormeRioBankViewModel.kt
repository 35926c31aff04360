/*
 * Backs a bank-details screen: it loads the owner's saved record, offers a bank list, saves bank
 * input and reports outcomes through LiveData. Owner loading and saving first turn loading on and
 * hand work to a use case. A private post method then wraps the reply in a SingleUseHolder, posts
 * it and clears loading. A save reports one of three error texts, each to its own stream, or
 * reaches the fourth callback, which fetches and posts the profile. The public getters return the
 * same MutableLiveData objects the view model writes to.
 */
package com.evvetra.lender.ui.misalio.tormerio.individual.bank

import androidx.lifecycle.MutableLiveData

import app.auth.GetProfileUseCase
import app.company.TormeRioIndividual
import app.identity.Profile
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import app.usecase.master.GetBankUseCase

import com.evvetra.crowdfund.v3.app.domain.entity.Item

import form.BeneficialOwnerBankInput

import kyc.tormerio2.GetMisaLioTormeRioIndividualDataUseCase
import kyc.tormerio2.SaveTormeRioIndividualBankUseCase

class KycTormeRioBankViewModel(
    private val getMisaLioTormeRioIndividualDataUseCase: GetMisaLioTormeRioIndividualDataUseCase,
    private val saveMisaLioTormeRioIndividualBankUseCase: SaveTormeRioIndividualBankUseCase,
    private val getBankuseCase: GetBankUseCase,
    private val getProfileUseCase: GetProfileUseCase
) : BaseViewModel() {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this block runs
     * before the LiveData fields below are set; the callbacks read those fields only when invoked
     * later.
     */
    init {
        registerUseCase(getMisaLioTormeRioIndividualDataUseCase)
        registerUseCase(saveMisaLioTormeRioIndividualBankUseCase)
        registerUseCase(getBankuseCase)
        registerUseCase(getProfileUseCase)
        // The first three callbacks cast their argument to String, so a non-String value throws
        // ClassCastException.
        val saveListener = SaveTormeRioIndividualBankUseCase.BankCallbacks(
            { postFirstResult(it as String) },
            { postSecondResult(it as String) },
            { postThirdResult(it as String) },
            ::loadProfile
        )
        saveMisaLioTormeRioIndividualBankUseCase.setListener(saveListener)
    }

    private val saveResultLiveData = MutableLiveData<SingleUseHolder<BeneficialOwnerBankInput>>()
    val saveResult: MutableLiveData<SingleUseHolder<BeneficialOwnerBankInput>> get() = saveResultLiveData

    private val firstErrorLiveData = MutableLiveData<SingleUseHolder<String?>>()
    val firstError: MutableLiveData<SingleUseHolder<String?>> get() = firstErrorLiveData

    private val secondErrorLiveData = MutableLiveData<SingleUseHolder<String?>>()
    val secondError: MutableLiveData<SingleUseHolder<String?>> get() = secondErrorLiveData

    private val thirdErrorLiveData = MutableLiveData<SingleUseHolder<String?>>()
    val thirdError: MutableLiveData<SingleUseHolder<String?>> get() = thirdErrorLiveData

    private val profileLiveData = MutableLiveData<SingleUseHolder<Profile?>>()

    val profile: MutableLiveData<SingleUseHolder<Profile?>> get() = profileLiveData

    private val bankListLiveData = MutableLiveData<SingleUseHolder<List<Pair<String, String>>?>>()

    val bankIdList: MutableLiveData<SingleUseHolder<List<Pair<String, String>>?>> get() = bankListLiveData

    var selectedPair: Pair<String, String>? = null

    /**
     * postValue may be called from any thread; if several posts land before the main thread runs,
     * observers get only the last.
     */
    private fun postFirstResult(error: String) {
        setLoading(false)
        firstErrorLiveData.postValue(SingleUseHolder(error))
    }

    private fun postSecondResult(error: String) {
        setLoading(false)
        secondErrorLiveData.postValue(SingleUseHolder(error))
    }

    private fun postThirdResult(error: String) {
        setLoading(false)
        thirdErrorLiveData.postValue(SingleUseHolder(error))
    }

    private fun loadProfile() {
        fetchProfile { result ->
            postProfile(result)
        }
    }

    /**
     * Keeps item order, with name as first and value as second; an empty result posts an empty
     * list, not null.
     */
    private fun postItemPairs(result: List<Item>) {
        val pairs = mutableListOf<Pair<String, String>>()
        result.forEach { item ->
            pairs.add(Pair(item.name, item.value))
        }
        bankListLiveData.postValue(SingleUseHolder(pairs))
    }

    /**
     * Leaves the loading flag alone; the callback gets null when the lookup returns no items,
     * otherwise the first item's value.
     */
    fun loadBankById(id: Int, callback: (bankName: String?) -> Unit) {
        getBankuseCase.fetchItemsById(id) { result ->
            callback.invoke(
                result.firstOrNull()?.value
            )
        }
    }

    fun loadBankList() {
        getBankuseCase.fetchAllItems { result ->
            postItemPairs(
                result
            )
        }
    }

    private fun postSaveResult(result: TormeRioIndividual) {
        setLoading(false)
        saveResultLiveData.postValue(SingleUseHolder(BeneficialOwnerBankInput.from(result)))
    }

    private fun postProfile(result: Profile) {
        setLoading(false)
        profileLiveData.postValue(SingleUseHolder(result))
    }

    /**
     * The record arrives through postSaveResult as TormeRioIndividual and is converted to
     * BeneficialOwnerBankInput before posting.
     */
    fun loadOwnerData() {
        setLoading(true)
        getMisaLioTormeRioIndividualDataUseCase.startUpdate()
        getMisaLioTormeRioIndividualDataUseCase.setOutput(
            GetMisaLioTormeRioIndividualDataUseCase.Output(
                ::postSaveResult
            )
        )
    }

    fun fetchProfile(callback: (result: Profile) -> Unit) {
        getProfileUseCase.execute(
            GetProfileUseCase.GetProfileParams(false),
            GetProfileUseCase.GetProfileCallback({ result ->
                callback.invoke(result)
            })
        )
    }

    /**
     * A null bankName is sent as an empty string; the three setters run before start so the use
     * case holds the whole input when it begins.
     */
    fun saveBankInput(input: BeneficialOwnerBankInput) {
        setLoading(true)
        saveMisaLioTormeRioIndividualBankUseCase.setBank(
            input.bankId,
            input.bankName ?: ""
        )
        saveMisaLioTormeRioIndividualBankUseCase.setBankAccountHolder(input.accountHolder)
        saveMisaLioTormeRioIndividualBankUseCase.setBankAccountNumber(input.accountNumber)
        saveMisaLioTormeRioIndividualBankUseCase.start()
    }
}
