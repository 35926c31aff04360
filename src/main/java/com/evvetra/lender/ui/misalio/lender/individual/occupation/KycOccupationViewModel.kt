/*
 * Drives the occupation step of the individual lender form: it loads stored lender data, checks
 * tier selections and submits the chosen occupation, reporting each outcome as a one-shot LiveData
 * event. The screen writes the tier ids, position and other-occupation text into the public vars,
 * then calls checkPositionAndBusinessField or save, which read those vars at call time. Save
 * results arrive through the callbacks wired in init, each clearing the loading flag before
 * posting to its tier or clear event.
 */
package com.evvetra.lender.ui.misalio.lender.individual.occupation

import androidx.lifecycle.MutableLiveData
import app.checkresult.CheckPositionAndBusinessResult
import app.company.LenderIndividual
import app.di5.GetMisaLioLenderIndividualDataUseCase
import app.di5.SaveMisaLioLenderIndividualOccupationUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import app.occupation.CheckPositionAndBusinessFieldUseCase
import occupation.OccupationLenderIndividualModel

class KycOccupationViewModel(
    private val saveMisaLioLenderIndividualOccupation: SaveMisaLioLenderIndividualOccupationUseCase,
    private val getMisaLioLenderIndividualDataUseCase: GetMisaLioLenderIndividualDataUseCase,
    private val checkPositionAndBusinessFieldUseCase: CheckPositionAndBusinessFieldUseCase
) : BaseViewModel() {

    val occupationResult = MutableLiveData<SingleUseHolder<OccupationLenderIndividualModel>>()
    val tier1Selected = MutableLiveData<SingleUseHolder<String>>()
    val tier2Selected = MutableLiveData<SingleUseHolder<String>>()
    val tier3Selected = MutableLiveData<SingleUseHolder<String>>()
    val tierSelected = MutableLiveData<SingleUseHolder<CheckPositionAndBusinessResult>>()
    val clearSignal = MutableLiveData<SingleUseHolder<Any>>()

    var occupationId: Int? = null
    var idTier2: Int? = null
    var idTier3: Int? = null
    var otherOccupation: String? = null
    /**
     * Starts at -1 and is passed unchanged to both the check and save use cases until the screen
     * sets it.
     */
    var position = -1

    init {
        registerUseCase(saveMisaLioLenderIndividualOccupation)
        registerUseCase(getMisaLioLenderIndividualDataUseCase)
        registerUseCase(checkPositionAndBusinessFieldUseCase)

        // Each tier callback casts its payload to String, so the save use case must deliver
        // strings there or the cast throws.
        saveMisaLioLenderIndividualOccupation.setCallbacks(
            SaveMisaLioLenderIndividualOccupationUseCase.Output(
                { onTier1Selected(it as String) },
                { onTier2Selected(it as String) },
                { onTier3Selected(it as String) },
                ::onClear
            )
        )
    }

    private fun onTier2Selected(it: String) {
        setLoading(false)
        tier2Selected.value = SingleUseHolder(it)
    }

    private fun onTier3Selected(it: String) {
        setLoading(false)
        tier3Selected.value = SingleUseHolder(it)
    }

    private fun onClear() {
        setLoading(false)
        clearSignal.value = SingleUseHolder(Any())
    }

    private fun onTierSelected(it: CheckPositionAndBusinessResult){
        tierSelected.value = SingleUseHolder(it)
    }

    private fun onOccupationResult(it: LenderIndividual) {
        setLoading(false)
        occupationResult.value = SingleUseHolder(OccupationLenderIndividualModel.fromData(it))
    }

    private fun onTier1Selected(it: String) {
        setLoading(false)
        tier1Selected.value = SingleUseHolder(it)
    }

    /**
     * Unlike the other flows this does not touch the loading flag; its result only reaches
     * tierSelected.
     */
    fun checkPositionAndBusinessField(){
        checkPositionAndBusinessFieldUseCase.execute(
            CheckPositionAndBusinessFieldUseCase.Input(idTier2, idTier3, position),
            CheckPositionAndBusinessFieldUseCase.Output(::onTierSelected)
        )
    }

    fun loadData() {
        setLoading(true)
        getMisaLioLenderIndividualDataUseCase.executeUseCase()
        // Routes the loaded LenderIndividual through onOccupationResult, which converts it to the
        // screen model and clears the loading flag set above.
        getMisaLioLenderIndividualDataUseCase.setOutput(GetMisaLioLenderIndividualDataUseCase.Output(::onOccupationResult))
    }

    fun save(input: OccupationLenderIndividualModel) {
        setLoading(true)
        // A null occupation name or other-occupation text becomes an empty string, while the ids
        // stay nullable; the ViewModel's position goes here, whereas input.position is sent
        // separately as the occupation level.
        saveMisaLioLenderIndividualOccupation.setOccupation(
            occupationId,
            input.occupationName ?: "",
            idTier2,
            idTier3,
            position,
            otherOccupation ?: ""
        )
        saveMisaLioLenderIndividualOccupation.setOccupationLevel(input.position)
        saveMisaLioLenderIndividualOccupation.setBusinessFieldCode(input.businessField)
        saveMisaLioLenderIndividualOccupation.submit()
    }
}
