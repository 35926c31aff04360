/*
 * Runs a corporate identity-card screen step and reports to the view through LiveData events
 * wrapped in SingleUseHolder. Loading company data posts the stored identity and selfie URLs as a
 * pair. Four separate profile fetches each post a "misalio/" path built from the profile id.
 * Submitting turns the chosen files into file URIs and hands them to the save use case, whose
 * callbacks, registered once in init, route results to ktpUrl, ktpSaveResult or completeSignal.
 * Each request shown here turns loading on, and each handler turns it off.
 */
package com.evvetra.lender.ui.misalio.lender.corporate.corpktp

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.auth.GetProfileUseCase
import app.company.LenderCompany
import app.factory5.GetMisaLioLenderCompanyDataUseCase
import app.factory5.SaveMisaLioLenderCompanyIdentityCardUseCase
import app.identity.Profile
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import java.io.File

class CorporateKtpViewModel(
    private val kycDataUseCase: GetMisaLioLenderCompanyDataUseCase,
    private val saveIdentityCardUseCase: SaveMisaLioLenderCompanyIdentityCardUseCase,
    private val profileUseCase: GetProfileUseCase
) : BaseViewModel() {

    val ktpUrl = MutableLiveData<SingleUseHolder<String>>()
    val ktpSaveResult = MutableLiveData<SingleUseHolder<String>>()
    val photoPath1 = MutableLiveData<SingleUseHolder<String>>()
    val photoPath2 = MutableLiveData<SingleUseHolder<String>>()
    val photoPath3 = MutableLiveData<SingleUseHolder<String>>()
    val photoPath4 = MutableLiveData<SingleUseHolder<String>>()
    val fileUrlPair = MutableLiveData<SingleUseHolder<Pair<String, String>>>()
    val ktpVisible = MutableLiveData<SingleUseHolder<Boolean>>()
    val npwpVisible = MutableLiveData<SingleUseHolder<Boolean>>()
    val ktpResetSignal = MutableLiveData<SingleUseHolder<Any>>()
    val npwpResetSignal = MutableLiveData<SingleUseHolder<Any>>()
    val completeSignal = MutableLiveData<SingleUseHolder<Any>>()

    /**
     * These URLs are kept between submits, so a later submit with a null file sends the URL from
     * an earlier submit, or null if no file was ever chosen.
     */
    var ktpFileUrl: String? = null
    var npwpFileUrl: String? = null

    init {
        registerUseCase(kycDataUseCase)
        registerUseCase(saveIdentityCardUseCase)
        // The save callbacks are set once, so every save() reports here: success goes to
        // completeSignal, errorSelfieIdentity to ktpSaveResult and errorIdentity to ktpUrl, with
        // null strings turned into "".
        saveIdentityCardUseCase.setOutput(
            SaveMisaLioLenderCompanyIdentityCardUseCase.Output(
                success = { onDataEmpty() },
                errorSelfieIdentity = { onIdentityCardSaved(it.orEmpty()) },
                errorIdentity = { onIdentityCardUrlReceived(it.orEmpty()) }
            )
        )
    }

    private fun onIdentityCardUrlReceived(url: String) {
        setLoading(false)
        ktpUrl.postValue(SingleUseHolder(url))
    }

    private fun onDataEmpty() {
        setLoading(false)
        completeSignal.postValue(SingleUseHolder(Any()))
    }

    private fun onIdentityCardSaved(url: String) {
        setLoading(false)
        ktpSaveResult.postValue(SingleUseHolder(url))
    }

    fun resetKtpState() {
        ktpResetSignal.postValue(SingleUseHolder(Any()))
    }

    fun resetNpwpState() {
        npwpResetSignal.postValue(SingleUseHolder(Any()))
    }

    /**
     * load() is started before setOutput, and the output is replaced on every call.
     */
    fun loadCompanyData() {
        setLoading(true)
        kycDataUseCase.load()
        kycDataUseCase.setOutput(
            GetMisaLioLenderCompanyDataUseCase.Output(
                { onCompanyDataLoaded(it) }
            )
        )
    }

    private fun onCompanyDataLoaded(company: LenderCompany) {
        setLoading(false)
        // The pair is posted only when both URLs are non-null; if either is null, nothing is
        // posted but loading is still cleared.
        if (company.identityUrl != null && company.identitySelfieUrl != null) {
            fileUrlPair.postValue(SingleUseHolder(Pair(company.identityUrl!!, company.identitySelfieUrl!!)))
        }
    }

    /**
     * The four fetchPhotoPath methods make the same profile request and differ only in which
     * LiveData receives the path.
     */
    fun fetchPhotoPath1() {
        setLoading(true)
        profileUseCase.execute(
            GetProfileUseCase.GetProfileParams(false),
            GetProfileUseCase.GetProfileCallback(
                success = { onPhotoPath1Loaded(it) }
            )
        )
    }

    private fun onPhotoPath1Loaded(profile: Profile) {
        setLoading(false)
        // The path is "misalio/" plus the profile id, e.g. id 42 gives "misalio/42".
        photoPath1.postValue(SingleUseHolder("misalio/${profile.id}"))
    }

    fun fetchPhotoPath3() {
        setLoading(true)
        profileUseCase.execute(
            GetProfileUseCase.GetProfileParams(false),
            GetProfileUseCase.GetProfileCallback(
                success = { onPhotoPath3Loaded(it) }
            )
        )
    }

    private fun onPhotoPath3Loaded(profile: Profile) {
        setLoading(false)
        photoPath3.postValue(SingleUseHolder("misalio/${profile.id}"))
    }

    fun fetchPhotoPath4() {
        setLoading(true)
        profileUseCase.execute(
            GetProfileUseCase.GetProfileParams(false),
            GetProfileUseCase.GetProfileCallback(
                success = { onPhotoPath4Loaded(it) }
            )
        )
    }

    private fun onPhotoPath4Loaded(profile: Profile) {
        setLoading(false)
        photoPath4.postValue(SingleUseHolder("misalio/${profile.id}"))
    }

    fun fetchPhotoPath2() {
        setLoading(true)
        profileUseCase.execute(
            GetProfileUseCase.GetProfileParams(false),
            GetProfileUseCase.GetProfileCallback(
                success = { onPhotoPath2Loaded(it) }
            )
        )
    }

    private fun onPhotoPath2Loaded(profile: Profile) {
        setLoading(false)
        photoPath2.postValue(SingleUseHolder("misalio/${profile.id}"))
    }

    /**
     * Visibility and reset methods only post events and do not touch the loading state.
     */
    fun setKtpVisible(visible: Boolean) {
        ktpVisible.postValue(SingleUseHolder(visible))
    }

    fun setNpwpVisible(visible: Boolean) {
        npwpVisible.postValue(SingleUseHolder(visible))
    }

    /**
     * For example, if an earlier call picked an NPWP file and this call passes (ktpFile, null),
     * the new KTP file URI is sent together with the earlier NPWP URI.
     */
    fun submitIdentityCard(ktpFile: File?, npwpFile: File?) {
        setLoading(true)
        if (ktpFile != null) this.ktpFileUrl = Uri.fromFile(ktpFile).toString()
        if (npwpFile != null) this.npwpFileUrl = Uri.fromFile(npwpFile).toString()

        // The KTP URL is set as the front and the NPWP URL as the back, and both are set before
        // save() so the save uses these values.
        saveIdentityCardUseCase.setIdentityCardFrontUrl(ktpFileUrl)
        saveIdentityCardUseCase.setIdentityCardBackUrl(npwpFileUrl)
        saveIdentityCardUseCase.save()
    }
}
