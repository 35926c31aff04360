/*
 * Forwards each selected end Date unchanged to the supplied callback, usable wherever a (Date) ->
 * Unit is expected.
 */
package com.evvetra.design.v2.component.akseleranbottomsheet

import java.util.Date

class EndDateSelectedAction(
    private val endDateCallback: (Date) -> Unit
) : (Date) -> Unit {
    fun onEndDateSelected(date: Date) {
        endDateCallback(date)
    }

    override fun invoke(date: Date) {
        onEndDateSelected(date)
    }
}
