/*
 * Backs a screen for a lender company's PIC identity. It loads stored company data into a form
 * input, forwards a filled-in form to the save use case, and reports each outcome through one-shot
 * LiveData events that the view observes. Loading is switched on before each load or submit, and
 * every result callback switches it off again. The save use case's callbacks are wired once in
 * init, so every submit reports back through them. The view also sets and reads a chosen gender
 * and a running minimum float, which are held as plain in-memory state.
 */
package com.evvetra.lender.ui.misalio.lender.corporate.corppicidentity

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.factory5.GetMisaLioLenderCompanyDataUseCase
import app.factory5.SaveMisaLioLenderCompanyPicIdentityUseCase
import app.company.LenderCompany
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import app.usecase.masterdata.GenderUseCase
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender
import app.ui.labels.GenderLabels
import model.CompanyPicIdentityInput
import kotlin.math.min

class CorpPicIdentityViewModel(
    private val saveMisaLioLenderCompanyPicIdentityUseCase: SaveMisaLioLenderCompanyPicIdentityUseCase,
    private val getMisaLioLenderCompanyDataUseCase: GetMisaLioLenderCompanyDataUseCase,
    private val getGenderUseCase: GenderUseCase
) : BaseViewModel() {
    /**
     * Every event is wrapped in a SingleUseHolder and sent with postValue, so the use case
     * callbacks may deliver from any thread.
     */
    val companyData = MutableLiveData<SingleUseHolder<CompanyPicIdentityInput>>()
    val picNameError = MutableLiveData<SingleUseHolder<String>>()
    val picIdNumberError = MutableLiveData<SingleUseHolder<String>>()
    val picEmailError = MutableLiveData<SingleUseHolder<String>>()
    val picPhoneError = MutableLiveData<SingleUseHolder<String>>()
    val picAddressError = MutableLiveData<SingleUseHolder<String>>()
    val picDobError = MutableLiveData<SingleUseHolder<String>>()
    val minimumValueEvent = MutableLiveData<SingleUseHolder<Float>>()
    val submitSuccess = MutableLiveData<SingleUseHolder<Any>>()
    val genderOptions = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()

    /**
     * Kept only in memory: setGender writes it and getGender reads it, and no other code here uses
     * it.
     */
    private var gender: Gender? = null

    init {
        registerUseCase(saveMisaLioLenderCompanyPicIdentityUseCase)
        registerUseCase(getMisaLioLenderCompanyDataUseCase)
        registerUseCase(getGenderUseCase)
        // The callbacks are attached once, before any submit can happen, so each save result
        // reaches one of the post methods below.
        saveMisaLioLenderCompanyPicIdentityUseCase.setCallbacks(
            SaveMisaLioLenderCompanyPicIdentityUseCase.Output(
                errorIdentityNumber = ::postPicNameError,
                errorName = ::postPicIdNumberError,
                errorGender = ::postPicEmailError,
                errorPlaceOfBirth = ::postPicPhoneError,
                errorDateOfBirth = ::postPicAddressError,
                errorPosition = ::postPicDobError,
                success = ::postSubmitSuccess,
                completeWithError = ::postMinimumValue
            )
        )
    }

    /**
     * Each error handler clears loading before it posts, so the loading state ends whichever field
     * is rejected.
     */
    private fun postPicNameError(it: String) {
        setLoading(false)
        picNameError.postValue(SingleUseHolder(it))
    }

    private fun postPicIdNumberError(it: String) {
        setLoading(false)
        picIdNumberError.postValue(SingleUseHolder(it))
    }

    private fun postPicEmailError(it: String) {
        setLoading(false)
        picEmailError.postValue(SingleUseHolder(it))
    }

    private fun postPicPhoneError(it: String) {
        setLoading(false)
        picPhoneError.postValue(SingleUseHolder(it))
    }

    private fun postPicAddressError(it: String) {
        setLoading(false)
        picAddressError.postValue(SingleUseHolder(it))
    }

    private fun postPicDobError(it: String) {
        setLoading(false)
        picDobError.postValue(SingleUseHolder(it))
    }

    /**
     * The payload is a fresh Any(), so observers only learn that the save succeeded, not what was
     * saved.
     */
    private fun postSubmitSuccess() {
        setLoading(false)
        submitSuccess.postValue(SingleUseHolder(Any()))
    }

    // Smallest value passed to updateMinimumValue since the last reset.
    private var minimumValue = Float.MAX_VALUE
    /**
     * Posts the current minimum even if updateMinimumValue was not called since the last reset, in
     * which case the view receives Float.MAX_VALUE.
     */
    private fun postMinimumValue() {
        setLoading(false)
        minimumValueEvent.postValue(SingleUseHolder(minimumValue))
    }

    /**
     * Gender.valueOf throws IllegalArgumentException when an item value matches no Gender
     * constant, so one unknown value stops the whole list from being posted. Each pair holds the
     * raw value and its localized label.
     */
    private fun postGenderOptions(context: Context, list: List<Item>) {
        val options = list.map {
            Gender.valueOf(it.value).let { gender -> Pair(it.value, GenderLabels.genderText(context, gender)) }
        }
        genderOptions.postValue(SingleUseHolder(options))
    }

    fun getGender(): Gender? = gender

    /**
     * The context is held by the callback until the use case answers.
     */
    fun loadGenders(context: Context) {
        getGenderUseCase.getGenders {
            postGenderOptions(context, it)
        }
    }

    fun setGender(gender: Gender?) {
        this.gender = gender
    }

    fun getGenderLabel(context: Context, gender: Gender) = GenderLabels.genderText(context, gender)

    fun resetMinimumValue() { minimumValue = Float.MAX_VALUE }

    /**
     * After a reset, updating with 3f and then 1.5f leaves 1.5f, and a later 2f keeps it at 1.5f.
     */
    fun updateMinimumValue(value: Float) { minimumValue = min(minimumValue, value) }

    fun loadCompanyData() {
        setLoading(true)
        getMisaLioLenderCompanyDataUseCase.load()
        getMisaLioLenderCompanyDataUseCase.setOutput(GetMisaLioLenderCompanyDataUseCase.Output {
            postCompanyData(it)
        })
    }

    /**
     * The company is converted through CompanyPicIdentityInput.from before posting, so the view
     * receives form input rather than the LenderCompany entity.
     */
    private fun postCompanyData(it: LenderCompany) {
        setLoading(false)
        companyData.postValue(SingleUseHolder(CompanyPicIdentityInput.from(it)))
    }

    /**
     * All fields are set before submit(). Loading stays on until one of the callbacks wired in
     * init fires.
     */
    fun saveCompanyData(input: CompanyPicIdentityInput) {
        setLoading(true)
        saveMisaLioLenderCompanyPicIdentityUseCase.setIdentityNumber(input.name)
        saveMisaLioLenderCompanyPicIdentityUseCase.setName(input.phone)
        saveMisaLioLenderCompanyPicIdentityUseCase.setGender(input.gender)
        saveMisaLioLenderCompanyPicIdentityUseCase.setPlaceOfBirth(input.email)
        saveMisaLioLenderCompanyPicIdentityUseCase.setDateOfBirth(input.birthDate)
        saveMisaLioLenderCompanyPicIdentityUseCase.setPosition(input.address)
        saveMisaLioLenderCompanyPicIdentityUseCase.submit()
    }
}
