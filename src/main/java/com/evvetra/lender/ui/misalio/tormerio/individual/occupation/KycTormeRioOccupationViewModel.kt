/*
 * Runs the individual occupation step. It loads the individual's data, checks the position and
 * business field, saves the occupation details and then reloads the profile. Each result reaches
 * the screen as a single-use LiveData event. The tier ids, investment code and employee count are
 * set by the caller, and checkPosition and updateOccupation read them only when they are called.
 * The save callbacks are attached once in init, so every submit reports through them.
 */
package com.evvetra.lender.ui.misalio.tormerio.individual.occupation

import androidx.lifecycle.MutableLiveData
import app.auth.GetProfileUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import app.company.TormeRioIndividual
import app.checkresult.CheckPositionAndBusinessResult
import kyc.tormerio2.GetMisaLioTormeRioIndividualDataUseCase
import kyc.tormerio2.SaveTormeRioIndividualOccupationUseCase
import app.occupation.CheckPositionAndBusinessFieldUseCase
import app.identity.Profile

class KycTormeRioOccupationViewModel constructor(
    private val getMisaLioTormeRioIndividualDataUseCase: GetMisaLioTormeRioIndividualDataUseCase,
    private val saveMisaLioBeneficialOwerIndividualOccupation: SaveTormeRioIndividualOccupationUseCase,
    private val checkPositionAndBusinessFieldUseCase: CheckPositionAndBusinessFieldUseCase,
    private val getProfileUseCase: GetProfileUseCase
) : BaseViewModel() {

    /**
     * Receives the individual's data once startFetch gets a success output.
     */
    val boUpdate = MutableLiveData<SingleUseHolder<TormeRioIndividual>>()
    val checkResult = MutableLiveData<SingleUseHolder<CheckPositionAndBusinessResult>>()

    val errorOccupation = MutableLiveData<SingleUseHolder<String>>()
    val errorOccupationLevel = MutableLiveData<SingleUseHolder<String>>()
    val errorBusinessField = MutableLiveData<SingleUseHolder<String>>()
    val profileEvent = MutableLiveData<SingleUseHolder<Profile>>()

    var occupationTier1Id: Int? = null
    var occupationTier2Id: Int? = null
    var occupationTier3Id: Int? = null
    var investmentCode: String? = null
    /**
     * Starts at -1 and is passed unchanged to both the check and the save if the caller never
     * assigns it.
     */
    var totalEmployees: Int = -1

    init {
        registerUseCase(getMisaLioTormeRioIndividualDataUseCase)
        registerUseCase(saveMisaLioBeneficialOwerIndividualOccupation)
        registerUseCase(checkPositionAndBusinessFieldUseCase)
        registerUseCase(getProfileUseCase)

        // Each error callback clears loading and posts its message to its own LiveData, so the
        // screen can mark the matching field.
        saveMisaLioBeneficialOwerIndividualOccupation.setCallbacks(
            SaveTormeRioIndividualOccupationUseCase.Output(
                errorOcupation = {
                    setLoading(false)
                    errorOccupation.postValue(SingleUseHolder(it))
                },
                errorOccupationLevel = {
                    setLoading(false)
                    errorOccupationLevel.postValue(SingleUseHolder(it))
                },
                errorBusinessField = {
                    setLoading(false)
                    errorBusinessField.postValue(SingleUseHolder(it))
                },
                success = {
                    // Reload the profile once the occupation has been saved
                    fetchProfile {
                        // Loading is cleared only here on success, so the spinner covers both the
                        // save and the profile reload.
                        setLoading(false)
                        profileEvent.postValue(SingleUseHolder(it))
                    }
                }
            )
        )
    }

    /**
     * Leaves the loading flag untouched and sends only the tier 2 id, tier 3 id and employee
     * count; the outcome goes to checkResult.
     */
    fun checkPosition() {
        checkPositionAndBusinessFieldUseCase.execute(
            CheckPositionAndBusinessFieldUseCase.Input(
                occupationTier2Id,
                occupationTier3Id,
                totalEmployees
            ),
            CheckPositionAndBusinessFieldUseCase.Output {
                checkResult.postValue(SingleUseHolder(it))
            }
        )
    }

    /**
     * Passes the fetched profile straight to the caller's callback with a fixed false parameter.
     */
    fun fetchProfile(callback: (Profile) -> Unit) {
        getProfileUseCase.execute(
            GetProfileUseCase.GetProfileParams(false),
            GetProfileUseCase.GetProfileCallback({ callback(it) })
        )
    }

    fun startFetch() {
        setLoading(true)
        getMisaLioTormeRioIndividualDataUseCase.startUpdate()
        // Only a success output is given, and it clears loading and posts the data to boUpdate.
        getMisaLioTormeRioIndividualDataUseCase.setOutput(
            GetMisaLioTormeRioIndividualDataUseCase.Output(
                success = {
                    setLoading(false)
                    boUpdate.postValue(SingleUseHolder(it))
                }
            )
        )
    }

    fun updateOccupation(input: TormeRioIndividual) {
        setLoading(true)

        // Tier ids may be null, but a null occupation name or investment code becomes an empty
        // string.
        saveMisaLioBeneficialOwerIndividualOccupation.setOccupation(
            occupationTier1Id, input.occupationName ?: "",
            occupationTier2Id,
            occupationTier3Id,
            totalEmployees, investmentCode ?: ""
        )

        saveMisaLioBeneficialOwerIndividualOccupation.setOccupationLevel(
            input.occupationLevel
        )

        saveMisaLioBeneficialOwerIndividualOccupation.setBusinessField(
            input.bussinessField
        )

        // Submits the staged occupation, level and business field; its result arrives through the
        // callbacks set in init.
        saveMisaLioBeneficialOwerIndividualOccupation.submit()
    }
}
