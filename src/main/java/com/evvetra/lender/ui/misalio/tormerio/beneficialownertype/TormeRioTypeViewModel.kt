/*
 * Loads the user's profile and then the lender data that matches the user type, company or
 * individual, and publishes the saved BoType once through boTypeLiveData. Saving a chosen type
 * runs the save use case, and on success a one-shot value is posted to navigateLiveData. Every
 * request is bracketed by setLoading calls from BaseViewModel, and only success callbacks are
 * handled.
 */
package com.evvetra.lender.ui.misalio.tormerio.beneficialownertype

import app.auth.GetProfileUseCase
import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.BoType
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import app.factory5.GetMisaLioLenderCompanyDataUseCase
import app.identity.Profile
import app.di5.GetMisaLioLenderIndividualDataUseCase
import app.kyc.SaveMisaLioBoTypeUseCase
import app.company.LenderCompany
import app.company.LenderIndividual

class TormeRioTypeViewModel(
    private val saveMisaLioBoTypeUseCase: SaveMisaLioBoTypeUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val getMisaLioLenderCompanyDataUseCase: GetMisaLioLenderCompanyDataUseCase,
    private val getMisaLioLenderIndividualDataUseCase: GetMisaLioLenderIndividualDataUseCase
) : BaseViewModel() {
    /**
     * Carries a throwaway Any; only its arrival matters, as the signal to move on.
     */
    val navigateLiveData = MutableLiveData<SingleUseHolder<Any>>()
    /**
     * Holds the saved type, possibly null, for the screen to preselect.
     */
    val boTypeLiveData = MutableLiveData<SingleUseHolder<BoType?>>()

    init {
        registerUseCase(saveMisaLioBoTypeUseCase)
        registerUseCase(getProfileUseCase)
        registerUseCase(getMisaLioLenderCompanyDataUseCase)
        registerUseCase(getMisaLioLenderIndividualDataUseCase)
    }

    private fun loadCompanyData(output: (LenderCompany) -> Unit) {
        setLoading(true)

        // load() starts before the output is attached; on success, loading is cleared and the
        // company data is handed to output.
        getMisaLioLenderCompanyDataUseCase.load()

        getMisaLioLenderCompanyDataUseCase.setOutput(
            GetMisaLioLenderCompanyDataUseCase.Output(
                success = {
                    setLoading(false)

                    output(it)
                }
            )
        )
    }

    private fun loadIndividualData(output: (LenderIndividual) -> Unit) {
        setLoading(true)

        getMisaLioLenderIndividualDataUseCase.executeUseCase()

        getMisaLioLenderIndividualDataUseCase.setOutput(
            GetMisaLioLenderIndividualDataUseCase.Output(
                success = {
                    setLoading(false)

                    output(it)
                }
            )
        )
    }

    private fun fetchProfile(action: (Profile) -> Unit) {
        // action runs only on success, with the loaded Profile.
        getProfileUseCase.execute(
            GetProfileUseCase.GetProfileParams(false),
            GetProfileUseCase.GetProfileCallback(
                success = {
                    action(it)
                }
            )
        )
    }

    private fun postCompanyData(companyData: LenderCompany) {
        // Assigning value needs the main thread, so the success callback must arrive there.
        boTypeLiveData.value = SingleUseHolder(companyData.boType)
    }

    private fun postIndividualData(companyData: LenderIndividual) {
        boTypeLiveData.value = SingleUseHolder(companyData.boType)
    }

    private fun onProfileLoaded(profile: Profile) {
        // Loading goes true, then false here, then true again inside the data load, then false on
        // its success. Any other user type only clears loading and posts no type, so no card is
        // preselected.
        when (profile.userType) {
            UserType.COMPANY -> {
                setLoading(false)
                loadCompanyData {
                    postCompanyData(it)
                }
            }
            UserType.INDIVIDUAL -> {
                setLoading(false)
                loadIndividualData {
                    postIndividualData(it)
                }
            }
            else -> { setLoading(false) }
        }
    }

    /**
     * Called by the fragment: the profile comes first, then the lender data chosen by userType.
     */
    fun loadInitialData() {
        setLoading(true)

        fetchProfile {
            onProfileLoaded(it)
        }
    }

    /**
     * The fragment calls this only with a non-null selection; success continues in onBoTypeSaved.
     */
    fun saveBoType(boType: BoType) {
        setLoading(true)

        saveMisaLioBoTypeUseCase.save(
            SaveMisaLioBoTypeUseCase.Input(boType),
            SaveMisaLioBoTypeUseCase.Ouput(
                success = { onBoTypeSaved() }
            )
        )
    }

    private fun onBoTypeSaved() {
        setLoading(false)

        // Each save posts a fresh holder, so every success can trigger navigation once.
        navigateLiveData.value = SingleUseHolder(Any())
    }
}
