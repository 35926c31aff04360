/*
 * Copies a chosen Period's start and end dates into two nullable Compose states, and can be passed
 * anywhere a (Period) -> Unit callback is expected.
 */
package com.evvetra.design.v2.component.akseleranbottomsheet

import androidx.compose.runtime.MutableState
import java.util.Date
import model.period.Period

class ApplyDateRangeAction(
    private val startDateState: MutableState<Date?>,
    private val endDateState: MutableState<Date?>
) : (Period) -> Unit {
    fun applyDateRange(model: Period) {
        setStartDate(startDateState, model.startDate)
        setEndDate(endDateState, model.endDate)
    }

    override fun invoke(model: Period) {
        applyDateRange(model)
    }
}
