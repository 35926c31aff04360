/*
 * Backs a screen for a company contact person's identity card image. It loads the stored image
 * URL, builds storage paths for the front and back images, and sends a chosen file to the KYC save
 * use case. The save use case reports through two callbacks set in init. The first reloads the
 * profile into selectedItemLiveData, and the second posts a name error.
 */
package com.evvetra.lender.ui.misalio.tormerio.corporate.piciktp

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.auth.GetProfileUseCase
import app.company.TormeRioCompany
import app.identity.Profile
import app.kyc.tormerio3.GetTormeRioCompanyDataUseCase
import app.kyc.tormerio3.SaveTormeRioCompanyKycUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import java.io.File

class CorporatePicIktpViewModel(
    private val getMisaLioTormeRioCompanyDataUseCase: GetTormeRioCompanyDataUseCase,
    private val saveMisaLioBenficialOwnerIndividualIdentityCardUseCase: SaveTormeRioCompanyKycUseCase,
    private val getProfileUseCase: GetProfileUseCase

) : BaseViewModel() {

    val nameErrorLiveData = MutableLiveData<SingleUseHolder<String>>()
    val frontImageLiveData = MutableLiveData<SingleUseHolder<String>>()
    val backImageLiveData = MutableLiveData<SingleUseHolder<String>>()
    val selectedItemLiveData = MutableLiveData<SingleUseHolder<Profile>>()
    val dateLiveData = MutableLiveData<SingleUseHolder<String>>()
    val validLiveData = MutableLiveData<SingleUseHolder<Boolean>>()
    /**
     * Carries a bare Any, so observers react to the event itself and not to its value.
     */
    val resultLiveData = MutableLiveData<SingleUseHolder<Any>>()

    /**
     * Holds the last saved file's URI string between saveImage calls; it starts null.
     */
    var imagePath: String? = null

    init {
        registerUseCase(getMisaLioTormeRioCompanyDataUseCase)
        registerUseCase(saveMisaLioBenficialOwnerIndividualIdentityCardUseCase)
        registerUseCase(getProfileUseCase)
    }

    init{
        // Both callbacks end by clearing the loading flag that saveImage turned on, either through
        // postSelectedItem or through postNameError.
        saveMisaLioBenficialOwnerIndividualIdentityCardUseCase.setOutputListener(SaveTormeRioCompanyKycUseCase.Output(
                { loadProfileCallback() },
                { postNameError(it) }
        ))
    }

    private fun loadProfileCallback() {
        loadProfileData {
            postSelectedItem(it)
        }
    }

    private fun postNameError(message: String) {
        setLoading(false)
        nameErrorLiveData.postValue(SingleUseHolder(message))
    }

    fun loadProfile() {
        setLoading(true)
        getMisaLioTormeRioCompanyDataUseCase.execute()
        getMisaLioTormeRioCompanyDataUseCase.setOutputListener(GetTormeRioCompanyDataUseCase.Output {
            postDate(it)
        })
    }

    /**
     * Loading is cleared even when identityUrl is null, and in that case nothing is posted.
     */
    private fun postDate(tormeRioCompany: TormeRioCompany) {
        setLoading(false)
        tormeRioCompany.identityUrl?.let {
            dateLiveData.postValue(SingleUseHolder(it))
        }
    }

    fun loadProfileData(callback: (Profile) -> Unit) {
        getProfileUseCase.execute(GetProfileUseCase.GetProfileParams(false), GetProfileUseCase.GetProfileCallback({
            callback(it)
        }))
    }
    private fun postSelectedItem(profile: Profile) {
        setLoading(false)
        selectedItemLiveData.postValue(SingleUseHolder(profile))
    }

    fun postEmptyResult() {
        resultLiveData.postValue(SingleUseHolder(Any()))
    }

    fun loadBackImage() {
        setLoading(true)
        loadProfileData {
            postBackImagePath(it)
        }
    }

    /**
     * Front and back images use the same path built from the profile id. For example, id 42 gives
     * "misalio/42".
     */
    private fun postBackImagePath(profile: Profile) {
        setLoading(false)
        backImageLiveData.postValue(SingleUseHolder("misalio/${profile.id}"))
    }

    fun loadFrontImage() {
        setLoading(true)
        loadProfileData {
            postFrontImagePath(it)
        }
    }

    /**
     * Only the target LiveData differs from postBackImagePath, so the view tells the sides apart
     * by which one fires.
     */
    private fun postFrontImagePath(profile: Profile) {
        setLoading(false)
        frontImageLiveData.postValue(SingleUseHolder("misalio/${profile.id}"))
    }

    fun postValid(valid: Boolean) {
        validLiveData.postValue(SingleUseHolder(valid))
    }

    fun saveImage(file: File?) {
        setLoading(true)
        file?.let {
            imagePath = Uri.fromFile(file).toString()
        }
        saveMisaLioBenficialOwnerIndividualIdentityCardUseCase.setImageUrl(imagePath)
        saveMisaLioBenficialOwnerIndividualIdentityCardUseCase.execute()
    }
}
