/*
 * Runs the corporate NPWP step: it loads company data to report whether an NPWP URL exists,
 * fetches the profile for a photo path and a stored status, and submits a chosen file as a file
 * URI. Save results arrive through callbacks set in init, and each event is posted once in a
 * SingleUseHolder.
 */
package com.evvetra.lender.ui.misalio.lender.corporate.corpnpwp

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.auth.GetProfileUseCase
import app.company.LenderCompany
import app.factory5.GetMisaLioLenderCompanyDataUseCase
import app.factory5.SaveMisaLioLenderCompanyNpwpUseCase
import app.identity.Profile
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MisaLioStatus
import java.io.File

class CorporateNpwpViewModel(
    private val kycDataUseCase: GetMisaLioLenderCompanyDataUseCase,
    private val saveNpwpUseCase: SaveMisaLioLenderCompanyNpwpUseCase,
    private val profileUseCase: GetProfileUseCase
) : BaseViewModel() {

    val npwpSaveResult = MutableLiveData<SingleUseHolder<String>>()
    val npwpPhotoPath = MutableLiveData<SingleUseHolder<String>>()
    val resetSignal = MutableLiveData<SingleUseHolder<Any>>()
    val npwpEmptyFlag = MutableLiveData<SingleUseHolder<Boolean>>()
    val npwpNumber = MutableLiveData<SingleUseHolder<String>>()
    val npwpLoaded = MutableLiveData<SingleUseHolder<Boolean>>()

    var npwpFileUrl: String? = null
    /**
     * The status is only stored here and is not posted to any LiveData.
     */
    var kycStatus: MisaLioStatus? = null

    init {
        registerUseCase(kycDataUseCase)
        registerUseCase(saveNpwpUseCase)
        registerUseCase(profileUseCase)
        // The first callback posts resetSignal and the second posts the saved URL; both clear
        // loading.
        saveNpwpUseCase.setCallbacks(
            SaveMisaLioLenderCompanyNpwpUseCase.Output(
                { onNpwpResetSignal() },
                { onNpwpUrlSaved(it) }
            )
        )
    }

    private fun onNpwpUrlSaved(url: String) {
        setLoading(false)
        npwpSaveResult.postValue(SingleUseHolder(url))
    }

    private fun onNpwpResetSignal() {
        setLoading(false)
        resetSignal.postValue(SingleUseHolder(Any()))
    }

    /**
     * The output is attached after load() starts and is replaced on every call.
     */
    fun loadNpwpData() {
        setLoading(true)
        kycDataUseCase.load()
        kycDataUseCase.setOutput(
            GetMisaLioLenderCompanyDataUseCase.Output(
                { handleNpwpData(it) }
            )
        )
    }

    /**
     * Unlike the other requests, this one passes true in GetProfileParams and does not change the
     * loading state.
     */
    fun fetchKycStatus() {
        profileUseCase.execute(
            GetProfileUseCase.GetProfileParams(true),
            GetProfileUseCase.GetProfileCallback(
                success = { handleKycStatus(it) }
            )
        )
    }

    fun fetchNpwpPhoto() {
        setLoading(true)
        profileUseCase.execute(
            GetProfileUseCase.GetProfileParams(false),
            GetProfileUseCase.GetProfileCallback(
                success = { handlePhotoPath(it) }
            )
        )
    }

    fun setNpwpLoaded(loaded: Boolean) {
        npwpLoaded.postValue(SingleUseHolder(loaded))
    }

    fun submitNpwp(npwpFile: File?) {
        setLoading(true)
        // A null file keeps the URL from an earlier submit, so the use case gets either that URL
        // or null.
        if (npwpFile != null) {
            npwpFileUrl = Uri.fromFile(npwpFile).toString()
        }
        saveNpwpUseCase.setNpwp(npwpFileUrl)
        saveNpwpUseCase.submit()
    }

    private fun handleNpwpData(company: LenderCompany) {
        setLoading(false)
        // A blank URL such as "  " sets the empty flag to true and is still posted as npwpNumber,
        // because the number is skipped only for null.
        npwpEmptyFlag.postValue(SingleUseHolder(company.npwpUrl.isNullOrBlank()))
        company.npwpUrl?.let { npwpNumber.postValue(SingleUseHolder(it)) }
    }

    private fun handleKycStatus(profile: Profile) {
        kycStatus = profile.misaLioStatus
    }

    private fun handlePhotoPath(profile: Profile) {
        setLoading(false)
        // The path is built from the profile id, e.g. id 42 gives "misalio/42".
        npwpPhotoPath.postValue(SingleUseHolder("misalio/${profile.id}"))
    }
}
