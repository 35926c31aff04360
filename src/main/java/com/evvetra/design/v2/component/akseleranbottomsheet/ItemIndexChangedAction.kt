/*
 * Records a newly chosen list index and shows the date input only for the last Period.
 */
package com.evvetra.design.v2.component.akseleranbottomsheet

import androidx.compose.runtime.MutableState
import model.period.Period

class ItemIndexChangedAction(
    private val items: ArrayList<Period>,
    private val itemIndexState: MutableState<Int>,
    private val showInputDateState: MutableState<Boolean>
) : (Int) -> Unit {
    fun onItemIndexChanged(index: Int) {
        setItemIndex(itemIndexState, index)
        // With four items lastIndex is 3, so index 3 gives true and index 1 gives false.
        setShowInputDate(showInputDateState, index == items.lastIndex)
    }

    override fun invoke(index: Int) {
        onItemIndexChanged(index)
    }
}
