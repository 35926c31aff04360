/*
 * Wraps a non-null start-date state; the two-argument setStartDate call resolves to a separate
 * helper, not to this method.
 */
package com.evvetra.design.v2.component.akseleranbottomsheet

import androidx.compose.runtime.MutableState
import java.util.Date

class StartDateChangedAction(
    private val startDateState: MutableState<Date>
) : (Date) -> Unit {
    fun setStartDate(date: Date) {
        setStartDate(startDateState, date)
    }

    override fun invoke(date: Date) {
        setStartDate(date)
    }
}
