/*
 * Loads the profile and then, by user type, the company or individual record, to report whether a
 * beneficial-owner type is already stored; it also handles the screen's submit. loadProfile starts
 * a chain of callbacks: profile, then company or individual data, ending in companyDataExists.
 * submitBoType either emits boTypeSavedEvent at once or saves first and then emits
 * saveCompleteEvent. Loading is raised before each request and cleared in its callback, and every
 * result is wrapped in a SingleUseHolder.
 */
package com.evvetra.lender.ui.misalio.tormerio.hasbeneficialowner

import androidx.lifecycle.MutableLiveData
import app.auth.GetProfileUseCase
import app.company.LenderCompany
import app.company.LenderIndividual
import app.identity.Profile
import app.kyc.SaveMisaLioBoTypeUseCase
import app.factory5.GetMisaLioLenderCompanyDataUseCase
import app.di5.GetMisaLioLenderIndividualDataUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType

class HasTormeRioViewModel(
    private val getProfileUseCase: GetProfileUseCase,
    private val saveMisaLioBoTypeUseCase: SaveMisaLioBoTypeUseCase,
    private val getMisaLioLenderCompanyDataUseCase: GetMisaLioLenderCompanyDataUseCase,
    private val getMisaLioLenderIndividualDataUseCase: GetMisaLioLenderIndividualDataUseCase
) : BaseViewModel() {

    /**
     * Carries both the stored result and the fragment's card clicks, and true means a boType is
     * present.
     */
    val companyDataExists = MutableLiveData<SingleUseHolder<Boolean>>()
    val saveCompleteEvent = MutableLiveData<SingleUseHolder<Any>>()
    val boTypeSavedEvent = MutableLiveData<SingleUseHolder<Any>>()

    init {
        registerUseCase(getProfileUseCase)
        registerUseCase(saveMisaLioBoTypeUseCase)
        registerUseCase(getMisaLioLenderCompanyDataUseCase)
        registerUseCase(getMisaLioLenderIndividualDataUseCase)
    }

    /**
     * Only the false choice is saved here; true signals the screen straight away.
     */
    fun submitBoType(hasTormeRio: Boolean) {
        if (hasTormeRio) {
            boTypeSavedEvent.value = SingleUseHolder(Any())
        } else {
            saveBoTypeSelection()
        }
    }

    fun loadProfile() {
        setLoading(true)
        fetchProfile(::onProfileFetched)
    }

    private fun saveBoTypeSelection() {
        setLoading(true)
        saveMisaLioBoTypeUseCase.save(
                SaveMisaLioBoTypeUseCase.Input(null),
                SaveMisaLioBoTypeUseCase.Ouput(::onBoTypeSaved)
        )
    }

    private fun onBoTypeSaved() {
        setLoading(false)
        saveCompleteEvent.value = SingleUseHolder(Any())
    }

    private fun fetchProfile(action: (Profile) -> Unit) {
        getProfileUseCase.execute(
                GetProfileUseCase.GetProfileParams(false),
                GetProfileUseCase.GetProfileCallback(action)
        )
    }

    private fun onProfileFetched(profile: Profile) {
        // Loading is cleared here, raised again by the fetch and cleared once the record arrives.
        // Any other user type ends the chain without an event.
        when (profile.userType) {
            UserType.COMPANY -> {
                setLoading(false)
                fetchCompanyData(::onCompanyDataChecked)
            }
            UserType.INDIVIDUAL -> {
                setLoading(false)
                fetchIndividualData(::onIndividualDataChecked)
            }
            else -> Unit
        }
    }

    private fun fetchCompanyData(action: (LenderCompany) -> Unit) {
        setLoading(true)
        getMisaLioLenderCompanyDataUseCase.load()
        getMisaLioLenderCompanyDataUseCase.setOutput(
                GetMisaLioLenderCompanyDataUseCase.Output { onCompanyDataFetched(action, it) }
        )
    }

    private fun onCompanyDataFetched(
        action: (LenderCompany) -> Unit,
        company: LenderCompany
    ) {
        setLoading(false)
        action(company)
    }

    private fun onCompanyDataChecked(company: LenderCompany) {
        // A company whose boType is null yields false, and any non-null value yields true.
        companyDataExists.value = SingleUseHolder(company.boType != null)
    }

    private fun fetchIndividualData(action: (LenderIndividual) -> Unit) {
        setLoading(true)
        getMisaLioLenderIndividualDataUseCase.executeUseCase()
        getMisaLioLenderIndividualDataUseCase.setOutput(
                GetMisaLioLenderIndividualDataUseCase.Output { onIndividualDataFetched(action, it) }
        )
    }

    private fun onIndividualDataFetched(
        action: (LenderIndividual) -> Unit,
        individual: LenderIndividual
    ) {
        setLoading(false)
        action(individual)
    }

    /**
     * Applies the same null check to the individual record, and it writes to the same LiveData as
     * the company path.
     */
    private fun onIndividualDataChecked(profile: LenderIndividual) {
        companyDataExists.value = SingleUseHolder(profile.boType != null)
    }
}
