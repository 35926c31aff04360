/*
 * Binds a fixed list position to a Period row: selecting it reports that index first, then the
 * Period itself.
 */
package com.evvetra.design.v2.component.akseleranbottomsheet

import model.period.Period

class ItemSelectedAction(
    private val itemIndexCallback: (Int) -> Unit,
    private val index: Int,
    private val itemModelCallback: (Period) -> Unit
) : (Period) -> Unit {
    fun notifyItemSelected(item: Period) {
        itemIndexCallback(index)
        itemModelCallback(item)
    }

    override fun invoke(item: Period) {
        notifyItemSelected(item)
    }
}
