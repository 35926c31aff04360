/*
 * Drives a screen that edits a lender's NPWP data. It loads the stored KYC record and combines it
 * with the user profile to build the form, and it submits the photo path and ownership choice
 * through a save use case. Results come back through callbacks, which clear loading and post
 * SingleUseHolder values to the LiveData fields the view observes. The save callbacks are wired
 * once in init, so every submit outcome lands on completedData, fileUrlData or messageData.
 * photoPath keeps its value across saves.
 */
package com.evvetra.lender.ui.misalio.lender.individual.npwp

import app.identity.Profile
import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.NpwpOwnership
import com.evvetra.lender.domain.usecase.user.UserProfileUseCase
import form.NpwpFormInput
import app.di5.GetMisaLioLenderIndividualDataUseCase
import app.di5.SaveMisaLioLenderIndividualNpwpUseCase
import app.ui.labels.GenderLabels
import app.company.LenderIndividual
import app.usecase.masterdata.NpwpOwnershipUseCase
import app.auth.GetProfileUseCase

class NpwpUpdateViewModel(
    private val getMisaLioLenderIndividualDataUseCase: GetMisaLioLenderIndividualDataUseCase,
    private val saveMisaLioLenderIndividualNpwpUseCase: SaveMisaLioLenderIndividualNpwpUseCase,
    private val getNpwpOwnershipUseCase: NpwpOwnershipUseCase,
    private val getLenderIndividualUseCase: UserProfileUseCase,
    private val getProfileUseCase: GetProfileUseCase
) : BaseViewModel() {
    val messageData = MutableLiveData<SingleUseHolder<String>>()
    val routeData = MutableLiveData<SingleUseHolder<String>>()
    /**
     * Holds a bare Any because only the fact of completion matters to observers.
     */
    val completedData = MutableLiveData<SingleUseHolder<Any>>()
    val fileUrlData = MutableLiveData<SingleUseHolder<String>>()
    val flagData = MutableLiveData<SingleUseHolder<Boolean>>()
    val identityFlagData = MutableLiveData<SingleUseHolder<NpwpFormInput>>()
    val ownershipLabelsData = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()

    /**
     * Set only in saveNpwp when a new file is picked, so a later save without a file sends the
     * earlier URI again.
     */
    var photoPath: String? = null
    var npwpOwnership: NpwpOwnership? = null

    init {
        registerUseCase(getMisaLioLenderIndividualDataUseCase)
        registerUseCase(saveMisaLioLenderIndividualNpwpUseCase)
        registerUseCase(getNpwpOwnershipUseCase)

        // Each outcome clears loading before posting. The ownership error's string goes to
        // fileUrlData, not to messageData.
        saveMisaLioLenderIndividualNpwpUseCase.setCallbacks(
            SaveMisaLioLenderIndividualNpwpUseCase.OutputCallbacks(
                onSuccess = ::onSaveSuccess,
                errorNpwpOwnership = ::postFileUrl,
                errorNpwp = ::postMessage
            )
        )
    }

    private fun onSaveSuccess() {
        setLoading(false)
        completedData.value = SingleUseHolder(Any())
    }

    private fun postFileUrl(url: String) {
        setLoading(false)
        fileUrlData.value = SingleUseHolder(url)
    }

    private fun postMessage(message: String) {
        setLoading(false)
        messageData.value = SingleUseHolder(message)
    }

    fun fetchOwnershipOptions(context: Context) {
        getNpwpOwnershipUseCase.getNpwpOwnerships { postOwnershipLabels(context, it) }
    }

    private fun postOwnershipLabels(context: Context, list: List<Item>) {
        ownershipLabelsData.value = SingleUseHolder(list.map {
            // NpwpOwnership.valueOf throws IllegalArgumentException when an item's value is not
            // exactly the name of an enum constant.
            Pair(it.value, GenderLabels.npwpOwnershipText(context, NpwpOwnership.valueOf(it.value)))
        })
    }

    fun getOwnershipLabel(context: Context, npwpOwnership: NpwpOwnership): String =
        GenderLabels.npwpOwnershipText(context, npwpOwnership)

    fun loadKycData() {
        setLoading(true)
        getMisaLioLenderIndividualDataUseCase.executeUseCase()
        getMisaLioLenderIndividualDataUseCase.setOutput(
            GetMisaLioLenderIndividualDataUseCase.Output(success = ::loadIdentity)
        )
    }

    /**
     * Loading is cleared here even though the profile load is still pending. The KYC record is
     * captured in the lambda so it can be paired with the profile once that arrives.
     */
    private fun loadIdentity(identity: LenderIndividual) {
        setLoading(false)
        getLenderIndividualUseCase.load(
            false,
            UserProfileUseCase.UserProfileOutput({ postIdentityFlag(it, identity) })
        )
    }

    /**
     * The first argument is the loaded profile and supplies only the flag, where a null haveTaxId
     * counts as false. The form fields come from the KYC record.
     */
    private fun postIdentityFlag(identity: LenderIndividual, kycIdentity: LenderIndividual) {
        val taxIdFlag = identity.haveTaxId ?: false
        identityFlagData.value = SingleUseHolder(NpwpFormInput.fromLender(kycIdentity, taxIdFlag))
    }

    private fun postRoute(userId: Profile) {
        setLoading(false)
        // The route string is built from the profile id, for example id 42 gives "misalio/42".
        routeData.value = SingleUseHolder("misalio/${userId.id}")
    }

    fun loadProfile() {
        setLoading(true)
        getProfileUseCase.execute(
            GetProfileUseCase.GetProfileParams(false),
            GetProfileUseCase.GetProfileCallback(::postRoute)
        )
    }

    fun postFlag(flag: Boolean) {
        flagData.value = SingleUseHolder(flag)
    }

    fun saveNpwp(input: NpwpFormInput) {
        setLoading(true)

        // Keep the previously stored photo URI unless a new file was picked
        input.photoFile?.let { photoPath = Uri.fromFile(it).toString() }
        // The flag is true if either input.active or input.hasNpwp is set. photoPath can still be
        // null here when no file has ever been picked.
        saveMisaLioLenderIndividualNpwpUseCase.setNpwpFile(photoPath, input.active || input.hasNpwp)
        saveMisaLioLenderIndividualNpwpUseCase.setOwnership(input.ownership)
        // Both setters run before submit, so the submit call goes out with the path, flag and
        // ownership from this input.
        saveMisaLioLenderIndividualNpwpUseCase.submit()
    }
}
