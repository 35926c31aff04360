/*
 * Holds the dashboard screen state as read-only StateFlows backed by private mutable ones: the TKB
 * list, the TKB the user picked, and whether the warning dialog should show. Both lookups start in
 * init, and their callbacks write into the flows. Until those callbacks run, collectors see the
 * initial empty list and false.
 */
package com.evvetra.crowdfund.v3.app.ui.dashboard

import app.coachmark.MarkCoachMarkShownUseCase
import app.coachmark.ObserveCoachMarkShownUseCase
import tkb.GetTKBUseCase
import app.ui2.BaseViewModel
import com.evvetra.crowdfund.v2.enum_.CoachMarkKey
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.TKB
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class HomeDashboardViewModel(
    private val getTKBUseCase: GetTKBUseCase,
    private val markOnceTimeShownUseCase: MarkCoachMarkShownUseCase,
    private val getOnceTimeShownUseCase: ObserveCoachMarkShownUseCase
) : BaseViewModel() {

    private val mutableTkbList = MutableStateFlow<List<Pair<TKB, String>>>(emptyList())
    val tkbList: StateFlow<List<Pair<TKB, String>>> = mutableTkbList.asStateFlow()
    
    private val mutableSelectedTkb = MutableStateFlow<TKB?>(null)
    val selectedTkb: StateFlow<TKB?> = mutableSelectedTkb.asStateFlow()
    
    private val mutableShowWarning = MutableStateFlow<Boolean>(false)
    var showWarning: StateFlow<Boolean> = mutableShowWarning.asStateFlow()
        private set
    
    init {
        registerUseCase(getTKBUseCase)
        registerUseCase(markOnceTimeShownUseCase)
        registerUseCase(getOnceTimeShownUseCase)
        // The OJK warning dialog is shown only while it has not been marked as shown
        getOnceTimeShownUseCase.checkCoachMarkShown(
            coachMarkKey = CoachMarkKey.OJK_WARNING_MESSAGE_DIALOG
        ) {
            // A stored true becomes showWarning false, and a stored false becomes true.
            updateWarningVisibility(it)
        }
        getTKBUseCase.execute(
            GetTKBUseCase.Params { list ->
                setTkbList(list)
            }
        )
    }

    private fun updateWarningVisibility(
        alreadyShown: Boolean
    ) {
        mutableShowWarning.value = !alreadyShown
    }

    private fun setTkbList(list: List<Pair<TKB, String>>) {
        mutableTkbList.value = list
    }

    /**
     * Hides the dialog at once and then records it as shown, so a later check at init reports true
     * and keeps the dialog hidden.
     */
    fun dismissWarning() {
        mutableShowWarning.value = false
        markOnceTimeShownUseCase.markCoachMarkShown(
            coachMarkKey = CoachMarkKey.OJK_WARNING_MESSAGE_DIALOG
        )
    }

    fun selectTkb(tkb: TKB) {
        mutableSelectedTkb.value = tkb
    }

    /**
     * Null means no TKB is selected, which is the same as the starting value.
     */
    fun clearSelectedTkb() {
        mutableSelectedTkb.value = null
    }

    /**
     * The list flow changes only through the callback passed to execute in init, and this method
     * does not write to it directly.
     */
    fun refreshTkb() {
        getTKBUseCase.refresh()
    }
}
