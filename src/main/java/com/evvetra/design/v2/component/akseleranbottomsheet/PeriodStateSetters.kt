package com.evvetra.design.v2.component.akseleranbottomsheet

import androidx.compose.runtime.MutableState
import java.util.Date

/**
 * The setters of the period sheet's state (start and end date, chosen row, whether the date
 * inputs show), shared by the actions that change it.
 */
internal fun setStartDate(startDateState: MutableState<Date>, date: Date) {
    startDateState.value = date
}

internal fun setEndDate(endDateState: MutableState<Date>, date: Date) {
    endDateState.value = date
}

internal fun setItemIndex(itemIndexState: MutableState<Int>, index: Int) {
    itemIndexState.value = index
}

internal fun setShowInputDate(showInputDateState: MutableState<Boolean>, show: Boolean) {
    showInputDateState.value = show
}
