package com.evvetra.design.v2.component.akseleranbottomsheet

import androidx.compose.runtime.MutableState
import java.util.Date

/**
 * The setters of the period sheet's state (start and end date, chosen row, whether the date
 * inputs show), shared by the actions that change it.
 */
internal fun <T : Date?> setStartDate(startDateState: MutableState<T>, date: T) {
    startDateState.value = date
}

internal fun <T : Date?> setEndDate(endDateState: MutableState<T>, date: T) {
    endDateState.value = date
}

internal fun setItemIndex(itemIndexState: MutableState<Int>, index: Int) {
    itemIndexState.value = index
}

internal fun setShowInputDate(showInputDateState: MutableState<Boolean>, show: Boolean) {
    showInputDateState.value = show
}
