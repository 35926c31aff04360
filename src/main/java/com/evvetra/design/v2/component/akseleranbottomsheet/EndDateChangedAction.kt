/*
 * Wraps a non-null end-date state so that a picker can hand it each new Date through invoke or
 * setEndDate.
 */
package com.evvetra.design.v2.component.akseleranbottomsheet

import androidx.compose.runtime.MutableState
import java.util.Date

class EndDateChangedAction(
    private val endDateState: MutableState<Date>
) : (Date) -> Unit {
    fun setEndDate(date: Date) {
        setEndDate(endDateState, date)
    }

    override fun invoke(date: Date) {
        setEndDate(date)
    }
}
