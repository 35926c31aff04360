/*
 * A view model for a corporate NPWP step: it reports whether the company already has an NPWP file,
 * gives a storage path built from the profile, and saves the file's URI. Saving goes through a use
 * case whose callbacks are set in init. Success reloads the profile before profileUpload is
 * published, and a number error goes to npwpNumberState. npwpPath is kept between calls.
 */
package com.evvetra.lender.ui.misalio.tormerio.corporate.corpnpwp

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.auth.GetProfileUseCase
import app.identity.Profile
import app.kyc.tormerio3.GetTormeRioCompanyDataUseCase
import app.kyc.tormerio3.SaveMisaLioTormeRioCompanyNpwpUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import java.io.File

class MisaLioTormeRioCorporateNpwpViewModel(
    private val companyDataUseCase: GetTormeRioCompanyDataUseCase,
    private val saveNpwpUseCase: SaveMisaLioTormeRioCompanyNpwpUseCase,
    private val profileUseCase: GetProfileUseCase
) : BaseViewModel() {

    val npwpNumberState = MutableLiveData<SingleUseHolder<String>>()
    val npwpFile = MutableLiveData<SingleUseHolder<String>>()
    val profileUpload = MutableLiveData<SingleUseHolder<Profile>>()
    val npwpNameEmpty = MutableLiveData<SingleUseHolder<Boolean>>()
    val npwpName = MutableLiveData<SingleUseHolder<String>>()
    val npwpSaved = MutableLiveData<SingleUseHolder<Boolean>>()

    /**
     * Holds the last chosen file's URI string and stays set after a save, so saveNpwp(null) reuses
     * it.
     */
    var npwpPath: String? = null

    init {
        registerUseCase(companyDataUseCase)
        registerUseCase(saveNpwpUseCase)
        registerUseCase(profileUseCase)
        saveNpwpUseCase.setOutput(SaveMisaLioTormeRioCompanyNpwpUseCase.Output(
            success = {
                loadProfile {
                    setLoading(false)
                    profileUpload.setValue(SingleUseHolder(it))
                }
            },
            errorNpwp = {
                setLoading(false)
                npwpNumberState.setValue(SingleUseHolder(it))
            }
        ))
    }

    fun loadCompanyData() {
        setLoading(true)
        companyDataUseCase.execute()
        companyDataUseCase.setOutputListener(
            GetTormeRioCompanyDataUseCase.Output(
                success = {
                    setLoading(false)
                    npwpNameEmpty.setValue(SingleUseHolder(it.npwpUrl.isNullOrBlank()))
                    it.npwpUrl?.let {
                        // Set only when the URL is non-null, so a blank URL is still published
                        // here even though npwpNameEmpty is true.
                        npwpName.setValue(SingleUseHolder(it))
                    }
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

    fun refreshProfile() {
        setLoading(true)
        loadProfile {
            setLoading(false)
            // The storage path is built from the profile id; for example, id 42 gives
            // "misalio/42".
            npwpFile.setValue(SingleUseHolder("misalio/${it.id}"))
        }
    }

    /**
     * Only publishes the flag; nothing else in this view model reads it.
     */
    fun setNpwpSaved(saved: Boolean) {
        npwpSaved.setValue(SingleUseHolder(saved))
    }

    fun saveNpwp(file: File?) {
        setLoading(true)
        // Without a new file the previously stored path is saved again
        file?.let {
            // Uri.fromFile produces a file-scheme URI, and its string form is what gets stored.
            npwpPath = Uri.fromFile(it).toString()
        }
        saveNpwpUseCase.setNpwpUrl(npwpPath)
        saveNpwpUseCase.start()
    }
}
