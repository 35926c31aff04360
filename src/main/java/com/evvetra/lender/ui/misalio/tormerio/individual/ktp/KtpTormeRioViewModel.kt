/*
 * Drives the identity card step of an individual KYC flow. It loads the stored card URL, saves a
 * new card image and then refetches the profile, and builds routes from the profile id. The use
 * cases are registered with the base model, and the save callbacks are wired once in init. Every
 * result leaves as a one-shot SingleUseHolder in LiveData. A setLoading(true) at the start of each
 * request is matched by setLoading(false) in the handler that ends it.
 */
package com.evvetra.lender.ui.misalio.tormerio.individual.ktp

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.auth.GetProfileUseCase
import app.company.TormeRioIndividual
import app.identity.Profile
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import java.io.File
import kyc.tormerio2.GetMisaLioTormeRioIndividualDataUseCase
import kyc.tormerio2.SaveTormeRioIndividualIdentityCardUseCase

class KtpTormeRioViewModel(
    private val getMisaLioTormeRioIndividualDataUseCase: GetMisaLioTormeRioIndividualDataUseCase,
    private val saveMisaLioBenficialOwnerCompanyIdentityCardUseCase: SaveTormeRioIndividualIdentityCardUseCase,
    private val getProfileUseCase: GetProfileUseCase
) : BaseViewModel() {

    val saveResult = MutableLiveData<SingleUseHolder<String>>()
    val routeLiveData = MutableLiveData<SingleUseHolder<String>>()
    val profileLiveData = MutableLiveData<SingleUseHolder<Profile>>()
    val identityLiveData = MutableLiveData<SingleUseHolder<String>>()
    val alternateRouteLiveData = MutableLiveData<SingleUseHolder<String>>()
    val flagLiveData = MutableLiveData<SingleUseHolder<Boolean>>()
    val emptyLiveData = MutableLiveData<SingleUseHolder<Any>>()

    /**
     * Kept across saves. A save with a null file reuses the last URI stored here, which stays null
     * until a file is given or the field is set from outside.
     */
    var photoUri: String? = null

    init {
        registerUseCase(getMisaLioTormeRioIndividualDataUseCase)
        registerUseCase(saveMisaLioBenficialOwnerCompanyIdentityCardUseCase)
        registerUseCase(getProfileUseCase)

        // First lambda runs on a successful save, second receives the image URL on error
        saveMisaLioBenficialOwnerCompanyIdentityCardUseCase.setListener(
            SaveTormeRioIndividualIdentityCardUseCase.IdentityCallbacks(
                { fetchProfile() },
                { urlImage -> onSaveSuccess(urlImage as String) }
            )
        )
    }

    /**
     * Starts the data use case and then attaches its output handler. The loading flag set here is
     * cleared in onKycDataLoaded.
     */
    fun loadIndividualData() {
        setLoading(true)
        getMisaLioTormeRioIndividualDataUseCase.startUpdate()

        getMisaLioTormeRioIndividualDataUseCase.setOutput(
            GetMisaLioTormeRioIndividualDataUseCase.Output { output -> onKycDataLoaded(output) }
        )
    }

    /**
     * Fetches the profile with parameter false and passes it to the given callback. Unlike
     * reloadProfile and refreshProfile, it does not set the loading flag itself.
     */
    fun loadProfile(callback: (Profile) -> Unit) {
        getProfileUseCase.execute(
            GetProfileUseCase.GetProfileParams(false),
            GetProfileUseCase.GetProfileCallback({ invokeCallback(callback, it) })
        )
    }

    fun emitEmpty() {
        // A new Any is wrapped on each call, so every emission is a separate one-shot event.
        emptyLiveData.postValue(SingleUseHolder(Any()))
    }

    fun reloadProfile() {
        setLoading(true)
        loadProfile { profile -> onProfileRoute(profile) }
    }

    /**
     * Same fetch as reloadProfile, but the resulting route goes to alternateRouteLiveData instead
     * of routeLiveData.
     */
    fun refreshProfile() {
        setLoading(true)
        getProfileUseCase.execute(
            GetProfileUseCase.GetProfileParams(false),
            GetProfileUseCase.GetProfileCallback({ profile -> onProfileAlternateRoute(profile) })
        )
    }

    fun postFlag(value: Boolean) {
        flagLiveData.postValue(SingleUseHolder(value))
    }

    fun saveIdentityCard(file: File?) {
        setLoading(true)
        // Without a new file the previous photoUri is sent again, possibly null.
        if (file != null) {
            photoUri = Uri.fromFile(file).toString()
        }

        saveMisaLioBenficialOwnerCompanyIdentityCardUseCase.setIdentityImageUrl(photoUri)
        saveMisaLioBenficialOwnerCompanyIdentityCardUseCase.start()
    }

    /**
     * Reached from the save use case's first callback. Loading, switched on in saveIdentityCard,
     * stays on until onProfileLoaded clears it.
     */
    private fun fetchProfile() {
        loadProfile { profile -> onProfileLoaded(profile) }
    }

    private fun onSaveSuccess(urlImage: String) {
        setLoading(false)
        saveResult.postValue(SingleUseHolder(urlImage))
    }

    private fun onKycDataLoaded(data: TormeRioIndividual) {
        setLoading(false)
        val identityUrl = data.identityUrl
        // When there is no identity URL, only the loading flag is cleared and nothing is posted.
        if (identityUrl != null) {
            identityLiveData.postValue(SingleUseHolder(identityUrl))
        }
    }

    private fun invokeCallback(callback: (Profile) -> Unit, profile: Profile) {
        callback(profile)
    }

    private fun onProfileLoaded(profile: Profile) {
        setLoading(false)
        profileLiveData.postValue(SingleUseHolder(profile))
    }

    private fun onProfileRoute(profile: Profile) {
        setLoading(false)
        // Route example: profile id 42 gives "misalio/42".
        routeLiveData.postValue(SingleUseHolder("misalio/" + profile.id))
    }

    private fun onProfileAlternateRoute(profile: Profile) {
        setLoading(false)
        alternateRouteLiveData.postValue(SingleUseHolder("misalio/" + profile.id))
    }
}
