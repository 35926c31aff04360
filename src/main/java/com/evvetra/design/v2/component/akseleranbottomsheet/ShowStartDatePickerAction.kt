/*
 * Opens a start-date picker on the given FragmentManager and sends the picked Date to the
 * callback.
 */
package com.evvetra.design.v2.component.akseleranbottomsheet

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.evvetra.design.popup.DateUtils
import java.util.Date
import app.res2.StringIds

class ShowStartDatePickerAction(
    private val fragmentManager: FragmentManager?,
    private val context: Context,
    private val startDateCallback: (Date) -> Unit
) : () -> Unit {
    fun showStartDatePicker() {
        // Without a FragmentManager nothing is shown and the callback never fires; the title is
        // read from a string resource.
        fragmentManager?.let {
            DateUtils.showDatePicker(
                it,
                context.getString(StringIds.startDatePickerTitle),
                null,
                Date(),
                { date -> startDateCallback(date) }
            )
        }
    }

    override fun invoke() {
        showStartDatePicker()
    }
}
