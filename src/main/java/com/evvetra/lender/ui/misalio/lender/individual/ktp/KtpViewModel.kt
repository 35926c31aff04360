/*
 * Backs the identity card (KTP) and selfie step. It loads the stored identity and selfie URLs,
 * reads the profile to get the KYC status and to build an image key, and saves the chosen photo
 * files through the save use case. The photo paths are kept in fields, so a save made without a
 * new file reuses the last path. All three use cases are registered in init, where the save
 * callbacks are bound once. Results reach the view as SingleUseHolder LiveData; every loading call
 * except loadProfile turns loading on, and its callback turns it off.
 */
package com.evvetra.lender.ui.misalio.lender.individual.ktp

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.auth.GetProfileUseCase
import app.company.LenderIndividual
import app.di5.GetMisaLioLenderIndividualDataUseCase
import app.di5.SaveMisaLioLenderIndividualIdentityCardUseCase
import app.identity.Profile
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MisaLioStatus
import java.io.File

class KtpViewModel(
    private val getDataUseCase: GetMisaLioLenderIndividualDataUseCase,
    private val saveIdentityUseCase: SaveMisaLioLenderIndividualIdentityCardUseCase,
    private val getProfileUseCase: GetProfileUseCase
) : BaseViewModel() {

    /**
     * These hold file-URI strings built by saveKycIdentity, or values passed to the setters, and
     * are null until one of those runs.
     */
    private var ktpImagePath: String? = null
    private var selfieImagePath: String? = null

    val clearKtpEvent: MutableLiveData<SingleUseHolder<Any>> = MutableLiveData()
    val clearSelfieEvent: MutableLiveData<SingleUseHolder<Any>> = MutableLiveData()

    val frontImageResult: MutableLiveData<SingleUseHolder<String>> = MutableLiveData()
    val selfieImageResult: MutableLiveData<SingleUseHolder<String>> = MutableLiveData()
    val signatureImageResult: MutableLiveData<SingleUseHolder<String>> = MutableLiveData()
    val backImageResult: MutableLiveData<SingleUseHolder<String>> = MutableLiveData()

    /**
     * This is private and is exposed only through getProfileResult; it fires when the save use
     * case calls its first callback.
     */
    private val errorResult = MutableLiveData<SingleUseHolder<Any>>()
    val ktpNumberResult = MutableLiveData<SingleUseHolder<String>>()
    val fullNameResult = MutableLiveData<SingleUseHolder<String>>()

    /**
     * Exposed through getErrorResult; a new holder is posted each time setKtpFormValidity is
     * called.
     */
    private val ktpFormValidity = MutableLiveData<SingleUseHolder<Boolean>>()
    /**
     * Null until loadProfile's callback or setKycStatus assigns it; no LiveData is told of
     * changes, so callers read it with getKycStatus.
     */
    private var kycStatus: MisaLioStatus? = null

    /**
     * The first element is identityUrl and the second is identitySelfieUrl, and either may be
     * null.
     */
    val personalInfoResult = MutableLiveData<SingleUseHolder<Pair<String?, String?>>>()

    init {
        registerUseCase(getDataUseCase)
        registerUseCase(saveIdentityUseCase)
        registerUseCase(getProfileUseCase)
        // The Output lambdas are positional (error, KTP number, full name), and only the error
        // callback carries no value.
        saveIdentityUseCase.setCallbacks(SaveMisaLioLenderIndividualIdentityCardUseCase.Output(
            { onErrorSignal() },
            { onKtpNumberEntered(it) },
            { onFullNameEntered(it) }
        ))
    }

    fun getErrorResult() = ktpFormValidity
    fun getProfileResult() = errorResult
    fun getKycStatus() = kycStatus

    fun setKycStatus(status: MisaLioStatus?) {
        kycStatus = status
    }

    fun setKtpImagePath(path: String?) {
        ktpImagePath = path
    }

    fun setSelfieImagePath(path: String?) {
        selfieImagePath = path
    }

    fun setKtpFormValidity(valid: Boolean) {
        ktpFormValidity.value = SingleUseHolder(valid)
    }

    val selfieFormValidity = MutableLiveData<SingleUseHolder<Boolean>>()
    fun setSelfieFormValidity(valid: Boolean) {
        selfieFormValidity.value = SingleUseHolder(valid)
    }

    fun loadKycData() {
        setLoading(true)
        getDataUseCase.executeUseCase()
        getDataUseCase.setOutput(GetMisaLioLenderIndividualDataUseCase.Output { onPersonalInfoLoaded(it) })
    }

    fun loadProfile() {
        // Passes true, unlike the image loaders, which pass false; it never turns loading on, and
        // its callback only records the status.
        getProfileUseCase.execute(GetProfileUseCase.GetProfileParams(true), GetProfileUseCase.GetProfileCallback({
            onStatusLoaded(it)
        }))
    }

    fun triggerClearKtp() {
        // Carries no payload; the holder lets each clear request be handled once.
        clearKtpEvent.value = SingleUseHolder(Any())
    }

    fun triggerClearSelfie() {
        clearSelfieEvent.value = SingleUseHolder(Any())
    }

    /**
     * The four image loaders share one profile request and emit the same "misalio/<id>" key.
     * They differ only in which LiveData receives it.
     */
    fun loadFrontImage() {
        setLoading(true)
        getProfileUseCase.execute(GetProfileUseCase.GetProfileParams(false), GetProfileUseCase.GetProfileCallback({
            onFrontImageLoaded(it)
        }))
    }

    fun loadSelfieImage() {
        setLoading(true)
        getProfileUseCase.execute(GetProfileUseCase.GetProfileParams(false), GetProfileUseCase.GetProfileCallback({
            onSelfieImageLoaded(it)
        }))
    }

    fun loadSignatureImage() {
        setLoading(true)
        getProfileUseCase.execute(GetProfileUseCase.GetProfileParams(false), GetProfileUseCase.GetProfileCallback({
            onSignatureImageLoaded(it)
        }))
    }

    fun loadBackImage() {
        setLoading(true)
        getProfileUseCase.execute(GetProfileUseCase.GetProfileParams(false), GetProfileUseCase.GetProfileCallback({
            onBackImageLoaded(it)
        }))
    }

    fun saveKycIdentity(ktpFile: File?, selfieFile: File?) {
        setLoading(true)

        // A null file keeps the previously stored path
        ktpFile?.let {
            val ktpPath = Uri.fromFile(it).toString()
            setKtpImagePath(ktpPath)
        }
        // Passes the field, not a local value, so when ktpFile is null the earlier path, or null
        // if none was ever set, goes to the use case.
        saveIdentityUseCase.setIdentityPhoto(ktpImagePath)

        selfieFile?.let {
            val selfiePath = Uri.fromFile(it).toString()
            setSelfieImagePath(selfiePath)
        }
        // Same rule as the KTP path: a null selfieFile leaves selfieImagePath unchanged.
        saveIdentityUseCase.setSelfiePhoto(selfieImagePath)
        saveIdentityUseCase.save()
    }

    private fun onErrorSignal() {
        setLoading(false)
        // A bare signal with no detail; observers get it through getProfileResult.
        errorResult.value = SingleUseHolder(Any())
    }

    private fun onKtpNumberEntered(it: String) {
        setLoading(false)
        ktpNumberResult.value = SingleUseHolder(it)
    }

    private fun onFullNameEntered(it: String) {
        setLoading(false)
        fullNameResult.value = SingleUseHolder(it)
    }

    private fun onPersonalInfoLoaded(it: LenderIndividual) {
        setLoading(false)
        personalInfoResult.value = SingleUseHolder(Pair(it.identityUrl, it.identitySelfieUrl))
    }

    private fun onStatusLoaded(it: Profile) {
        // Loading is not touched here, which matches loadProfile never turning it on.
        setKycStatus(it.misaLioStatus)
    }

    private fun onFrontImageLoaded(it: Profile) {
        setLoading(false)
        // For a profile with id 42, this emits "misalio/42".
        frontImageResult.value = SingleUseHolder("misalio/${it.id}")
    }

    private fun onSelfieImageLoaded(it: Profile) {
        setLoading(false)
        // The same "misalio/<id>" key as onFrontImageLoaded, posted to the selfie LiveData.
        selfieImageResult.value = SingleUseHolder("misalio/${it.id}")
    }

    private fun onSignatureImageLoaded(it: Profile) {
        setLoading(false)
        signatureImageResult.value = SingleUseHolder("misalio/${it.id}")
    }

    private fun onBackImageLoaded(it: Profile) {
        setLoading(false)
        // The last of the four image callbacks; every one of them clears loading before posting.
        backImageResult.value = SingleUseHolder("misalio/${it.id}")
    }
}
