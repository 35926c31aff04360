/*
 * Backs the NPWP step of an individual KYC flow. It loads the saved KYC data and then a second
 * record whose haveTaxId flag is folded into NpwpData. It also loads ownership choices as value
 * and label pairs, and submits the NPWP image, upload flag and ownership. The save use case's
 * three callbacks are wired once in init: the first refetches the profile, and the other two post
 * an image URL to separate LiveData. Loading is switched on when a request starts and off in the
 * handler that finishes it, and each result leaves as a SingleUseHolder.
 */
package com.evvetra.lender.ui.misalio.tormerio.individual.npwp

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.auth.GetProfileUseCase
import app.company.TormeRioIndividual
import app.identity.Profile
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import app.usecase.masterdata.NpwpOwnershipUseCase
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.NpwpOwnership
import com.evvetra.lender.domain.usecase.user.UserTormeRioUseCase
import app.ui.labels.GenderLabels
import kyc.tormerio2.GetMisaLioTormeRioIndividualDataUseCase
import kyc.tormerio2.SaveTormeRioIndividualNpwpUseCase
import model.NpwpData
class NpwpTormeRioViewModel(
    private val getMisaLioTormeRioIndividualDataUseCase: GetMisaLioTormeRioIndividualDataUseCase,
    private val getNpwpOwnershipUseCase: NpwpOwnershipUseCase,
    private val saveMisaLioTormeRioIndividualNpwpUseCase: SaveTormeRioIndividualNpwpUseCase,
    private val getTormeRioIndividualUseCase: UserTormeRioUseCase,
    private val getProfileUseCase: GetProfileUseCase
) : BaseViewModel() {

    val saveUrlLiveData = MutableLiveData<SingleUseHolder<String>>()
    val uploadUrlLiveData = MutableLiveData<SingleUseHolder<String>>()
    val routeLiveData = MutableLiveData<SingleUseHolder<String>>()
    val profileLiveData = MutableLiveData<SingleUseHolder<Profile>>()
    val kycStatusLiveData = MutableLiveData<SingleUseHolder<NpwpData>>()
    val flagLiveData = MutableLiveData<SingleUseHolder<Boolean>>()
    val ownershipLabelsLiveData = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()

    /**
     * Persists between saves. A submit without a new file sends the URI from the last file, or
     * null if none was ever given.
     */
    var npwpPhotoUri: String? = null
    var selectedOwnership: NpwpOwnership? = null

    init {
        registerUseCase(getMisaLioTormeRioIndividualDataUseCase)
        registerUseCase(saveMisaLioTormeRioIndividualNpwpUseCase)
        registerUseCase(getNpwpOwnershipUseCase)
        registerUseCase(getProfileUseCase)

        // Success first, then the two error handlers receiving the image URL
        saveMisaLioTormeRioIndividualNpwpUseCase.setCallbacks(
            SaveTormeRioIndividualNpwpUseCase.Output(
                { fetchProfile() },
                { urlImage -> onUploadUrlReady(urlImage) },
                { urlImage -> onSaveUrlReady(urlImage) }
            )
        )
    }

    /**
     * The labels arrive asynchronously through the use case callback and are posted by
     * mapOwnershipLabels rather than returned.
     */
    fun loadOwnershipLabels(context: Context) {
        getNpwpOwnershipUseCase.getNpwpOwnerships { items ->
            mapOwnershipLabels(context, items)
        }
    }

    /**
     * Synchronous lookup of the display text for one ownership value, using the same helper as the
     * list mapping.
     */
    fun getOwnershipLabel(context: Context, npwpOwnership: NpwpOwnership): String {
        return GenderLabels.npwpOwnershipText(context, npwpOwnership)
    }

    /**
     * Starts the data use case and then attaches the handler. Loading is cleared in onKycLoaded,
     * before the second record has loaded.
     */
    fun loadKycData() {
        setLoading(true)
        getMisaLioTormeRioIndividualDataUseCase.startUpdate()

        getMisaLioTormeRioIndividualDataUseCase.setOutput(
            GetMisaLioTormeRioIndividualDataUseCase.Output { output -> onKycLoaded(output) }
        )
    }

    /**
     * Fetches the profile with parameter false and hands it to the callback. It does not set the
     * loading flag itself; callers such as reloadProfile do that.
     */
    fun loadProfile(callback: (Profile) -> Unit) {
        getProfileUseCase.execute(
            GetProfileUseCase.GetProfileParams(false),
            GetProfileUseCase.GetProfileCallback({ invokeCallback(callback, it) })
        )
    }

    fun reloadProfile() {
        setLoading(true)
        loadProfile { profile -> onProfileRouteReady(profile) }
    }

    fun postFlag(value: Boolean) {
        flagLiveData.postValue(SingleUseHolder(value))
    }

    fun saveNpwp(data: NpwpData) {
        setLoading(true)
        val npwpFile = data.file
        if (npwpFile != null) {
            npwpPhotoUri = Uri.fromFile(npwpFile).toString()
        }

        // True when either flag is set. For example, noNpwp true and isHidden false gives true,
        // while both false gives false.
        val isUploaded = data.noNpwp || data.isHidden
        saveMisaLioTormeRioIndividualNpwpUseCase.setNpwpUrl(npwpPhotoUri, isUploaded)
        saveMisaLioTormeRioIndividualNpwpUseCase.setNpwpOwnership(data.ownership)
        saveMisaLioTormeRioIndividualNpwpUseCase.submit()
    }

    /**
     * Runs from the save use case's first callback. Loading stays on from saveNpwp until
     * onProfileLoaded clears it.
     */
    private fun fetchProfile() {
        loadProfile { profile -> onProfileLoaded(profile) }
    }

    private fun onUploadUrlReady(urlImage: String?) {
        setLoading(false)
        uploadUrlLiveData.postValue(SingleUseHolder(urlImage))
    }

    private fun onSaveUrlReady(urlImage: String?) {
        setLoading(false)
        saveUrlLiveData.postValue(SingleUseHolder(urlImage))
    }

    private fun mapOwnershipLabels(context: Context, items: List<Item>) {
        val labels = items.map {
            // valueOf requires it.value to match an NpwpOwnership constant name exactly. Otherwise
            // it throws IllegalArgumentException and no labels are posted.
            val ownership = NpwpOwnership.valueOf(it.value)
            // Each pair keeps the raw value as its first element and the localized text as its
            // second.
            it.value to GenderLabels.npwpOwnershipText(context, ownership)
        }
        ownershipLabelsLiveData.postValue(SingleUseHolder(labels))
    }

    private fun onKycLoaded(data: TormeRioIndividual) {
        setLoading(false)
        // The KYC data is captured in this callback, so both records reach onTormeRioLoaded
        // together.
        getTormeRioIndividualUseCase
            .load(
                false,
                UserTormeRioUseCase.Ouput({ output ->
                    onTormeRioLoaded(data, output)
                })
            )
    }

    private fun onTormeRioLoaded(kycData: TormeRioIndividual, ownerData: TormeRioIndividual) {
        // A null haveTaxId on the second record counts as false.
        kycStatusLiveData.postValue(
            SingleUseHolder(
                NpwpData.fromTormeRio(
                    kycData,
                    ownerData.haveTaxId ?: false
                )
            )
        )
    }

    private fun invokeCallback(callback: (Profile) -> Unit, profile: Profile) {
        callback(profile)
    }

    private fun onProfileLoaded(profile: Profile) {
        setLoading(false)
        profileLiveData.postValue(SingleUseHolder(profile))
    }

    private fun onProfileRouteReady(profile: Profile) {
        setLoading(false)
        // Route example: profile id 7 gives "misalio/7".
        routeLiveData.postValue(SingleUseHolder("misalio/" + profile.id))
    }
}
