/*
 * Backs a screen that loads, edits and saves identity details for a company contact person,
 * turning use-case callbacks into LiveData events for the view. fetchProfile loads stored company
 * data into identityLiveData, loadGenders fills genderNamesLiveData with labels, and saveIdentity
 * pushes form fields into the save use case. That use case reports through eight callbacks set in
 * the second init block. Six of them post per-field error messages, one reloads the profile into
 * selectedItemLiveData and one posts the smallest percentage gathered by updateMinPercentage.
 * Result posts clear the loading flag that fetchProfile and saveIdentity turn on.
 */
package com.evvetra.lender.ui.misalio.tormerio.corporate.picidentity

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.auth.GetProfileUseCase
import app.company.TormeRioCompany
import app.identity.Profile
import app.kyc.tormerio3.GetTormeRioCompanyDataUseCase
import app.kyc.tormerio3.SaveMisaLioTormeRioCompanyPicIdentityUseCase
import picidentity.PicIdentityInput
import app.ui.labels.GenderLabels
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import app.usecase.masterdata.GenderUseCase
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender

class CorporatePicIdentityViewModel(
    private val getMisaLioTormeRioCompanyDataUseCase: GetTormeRioCompanyDataUseCase,
    private val saveMisaLioTormeRioCompanyPicIdentityUseCase: SaveMisaLioTormeRioCompanyPicIdentityUseCase,
    private val getGenderUseCase: GenderUseCase,
    private val getProfileUseCase: GetProfileUseCase

) : BaseViewModel() {

    /**
     * Values are set with postValue, so they can come from any thread, and only the latest of
     * several posts made before the main thread runs reaches observers.
     */
    val identityLiveData = MutableLiveData<SingleUseHolder<PicIdentityInput>>()
    val firstNameErrorLiveData = MutableLiveData<SingleUseHolder<String>>()
    val lastNameErrorLiveData = MutableLiveData<SingleUseHolder<String>>()
    val numberErrorLiveData = MutableLiveData<SingleUseHolder<String>>()
    val addressErrorLiveDataAlt = MutableLiveData<SingleUseHolder<String>>()
    val dateErrorLiveData = MutableLiveData<SingleUseHolder<String>>()
    val emailErrorLiveData = MutableLiveData<SingleUseHolder<String>>()
    /**
     * Carries the Float from postPercentage rather than a message; text errors for the address
     * field go to addressErrorLiveDataAlt.
     */
    val addressErrorLiveData = MutableLiveData<SingleUseHolder<Float>>()
    val selectedItemLiveData = MutableLiveData<SingleUseHolder<Profile>>()
    val genderNamesLiveData = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()

    var gender: Gender? = null
    /**
     * Starts at Float.MAX_VALUE so any finite value passed first replaces it; with no update since
     * a reset, postPercentage posts Float.MAX_VALUE itself.
     */
    private var minPercentage: Float = Float.MAX_VALUE

    init {
        registerUseCase(getMisaLioTormeRioCompanyDataUseCase)
        registerUseCase(saveMisaLioTormeRioCompanyPicIdentityUseCase)
        registerUseCase(getGenderUseCase)
        registerUseCase(getProfileUseCase)
    }

    /**
     * Each field error poster clears the loading flag set by saveIdentity, then posts the message
     * for its own field.
     */
    private fun postFirstNameError(message: String) {
        setLoading(false)
        firstNameErrorLiveData.postValue(SingleUseHolder(message))
    }

    private fun postLastNameError(message: String) {
        setLoading(false)
        lastNameErrorLiveData.postValue(SingleUseHolder(message))
    }

    private fun postNumberError(message: String) {
        setLoading(false)
        numberErrorLiveData.postValue(SingleUseHolder(message))
    }

    private fun postAddressError(message: String) {
        setLoading(false)
        addressErrorLiveDataAlt.postValue(SingleUseHolder(message))
    }

    private fun postDateError(message: String) {
        setLoading(false)
        dateErrorLiveData.postValue(SingleUseHolder(message))
    }

    private fun postEmailError(message: String) {
        setLoading(false)
        emailErrorLiveData.postValue(SingleUseHolder(message))
    }

    /**
     * Fetches the profile and posts it through postSelectedItem, which also clears loading.
     */
    private fun loadGenderCallback() {
        loadGenderItems {
            postSelectedItem(it)
        }
    }

    private fun postPercentage() {
        setLoading(false)
        addressErrorLiveData.postValue(SingleUseHolder(minPercentage))
    }

    /**
     * The lambdas are positional, so their order must follow the parameters of
     * SaveMisaLioTormeRioCompanyPicIdentityUseCase.Output. The first six post errors for first
     * name, last name, number, address, date and email in turn.
     */
    init{
        saveMisaLioTormeRioCompanyPicIdentityUseCase.setCallbacks(
                SaveMisaLioTormeRioCompanyPicIdentityUseCase.Output(
                        { postFirstNameError(it) },
                        { postLastNameError(it) },
                        { postNumberError(it) },
                        { postAddressError(it) },
                        { postDateError(it) },
                        { postEmailError(it) },
                        { loadGenderCallback() },
                        { postPercentage() }
                )
        )
    }

    fun loadGenders(context: Context) {
        getGenderUseCase.getGenders {
            postGenderNames(context, it)
        }
    }

    private fun postGenderNames(context: Context, list: List<Item>) {
        // Gender.valueOf throws IllegalArgumentException unless an item's value is exactly the
        // name of a Gender constant, so every item from the use case must match one.
        val names = list.map {
            GenderLabels.genderOption(context, Gender.valueOf(it.value))
        }
        genderNamesLiveData.postValue(SingleUseHolder(names))
    }


    /**
     * Loading stays on until the listener's output reaches postIdentity.
     */
    fun fetchProfile() {
        setLoading(true)
        getMisaLioTormeRioCompanyDataUseCase.execute()
        getMisaLioTormeRioCompanyDataUseCase.setOutputListener(GetTormeRioCompanyDataUseCase.Output {
            postIdentity(it)
        })
    }

    private fun postIdentity(tormeRioCompany: TormeRioCompany) {
        setLoading(false)
        identityLiveData.postValue(SingleUseHolder(PicIdentityInput.from(tormeRioCompany)))
    }

    /**
     * Leaves the loading flag alone; callers that need it cleared route the profile through
     * postSelectedItem.
     */
    fun loadGenderItems(callback: (Profile) -> Unit) {
        getProfileUseCase.execute(GetProfileUseCase.GetProfileParams(false), GetProfileUseCase.GetProfileCallback({
            callback(it)
        }))
    }

    private fun postSelectedItem(profile: Profile) {
        setLoading(false)
        selectedItemLiveData.postValue(SingleUseHolder(profile))
    }

    fun getGenderLabel(context: Context, gender: Gender): String {
        return GenderLabels.genderText(context, gender)
    }

    /**
     * Call before a new round of updates so old values do not carry over. For example, after 0.8
     * and 0.3 the minimum is 0.3, and a reset returns it to Float.MAX_VALUE.
     */
    fun resetMinPercentage() {
        minPercentage = Float.MAX_VALUE
    }

    // Keeps the smallest value reported since the last reset
    fun updateMinPercentage(percent: Float) {
        minPercentage = Math.min(minPercentage, percent)
    }

    /**
     * Loading stays on until one of the save callbacks set in init clears it.
     */
    fun saveIdentity(input: PicIdentityInput) {
        setLoading(true)
        saveMisaLioTormeRioCompanyPicIdentityUseCase.setIdentityNumber(input.phone)
        saveMisaLioTormeRioCompanyPicIdentityUseCase.setName(input.address)
        saveMisaLioTormeRioCompanyPicIdentityUseCase.setGender(input.gender)
        saveMisaLioTormeRioCompanyPicIdentityUseCase.setPhoneNumber(input.hint)
        saveMisaLioTormeRioCompanyPicIdentityUseCase.setEmail(input.email)
        saveMisaLioTormeRioCompanyPicIdentityUseCase.setPosition(input.note)
        saveMisaLioTormeRioCompanyPicIdentityUseCase.execute()
    }
}
