/*
 * Opens a Material date picker that preselects today and limits choices to an optional lower and
 * upper bound. Each bound becomes a point validator. The validators are combined into one
 * CalendarConstraints, and the chosen date is passed to the callback only when the user confirms.
 */
package com.evvetra.design.popup

import androidx.fragment.app.FragmentManager
import com.evvetra.crowdfund.R
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar
import java.util.Date

object DateUtils {
    fun showDatePicker(
        fragmentManager: FragmentManager,
        title: String,
        minusDate: Date?,
        plusDate: Date?,
        callback: (Date) -> Unit,
    ) {
        val datePickerBuilder = MaterialDatePicker.Builder.datePicker()
            .setTitleText(title)
            .setSelection(Date().time)
            .setTheme(R.style.DatePickerTheme)

        val constraintsList = mutableListOf<CalendarConstraints.DateValidator>()
        // One Calendar is reused for both bounds. Each block resets its time first, so the
        // lower-bound arithmetic does not leak into the upper bound.
        val calendar = Calendar.getInstance()

        minusDate?.let {
            calendar.time = it
                // DateValidatorPointForward.from accepts dates at or after the point. Moving it
                // back one day keeps minusDate's own day selectable, even though the start of that
                // day is earlier than minusDate's time of day.
                calendar.add(Calendar.DAY_OF_MONTH, -1)
            constraintsList.add(
                DateValidatorPointForward.from(calendar.time.time)
            )
        }

        plusDate?.let {
            calendar.time = it
                // Adding 0 days leaves plusDate unchanged. DateValidatorPointBackward.before
                // accepts dates up to and including the point.
                calendar.add(Calendar.DAY_OF_MONTH, 0)
            constraintsList.add(
                DateValidatorPointBackward.before(calendar.time.time)
            )
        }

        // allOf requires every validator to pass. With neither bound given, the list is empty and
        // no date is blocked.
        val validators = CompositeDateValidator.allOf(constraintsList)
        val calendarConstraints = CalendarConstraints.Builder()
            .setValidator(validators)
            .build()

        datePickerBuilder.setCalendarConstraints(calendarConstraints)
        val datePicker = datePickerBuilder.build()

        datePicker.addOnPositiveButtonClickListener { selection ->
            val selectedDate = Date(selection)
            callback(selectedDate)
        }

        datePicker.show(fragmentManager, null)
    }
}
