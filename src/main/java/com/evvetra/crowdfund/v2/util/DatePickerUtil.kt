package com.evvetra.crowdfund.v2.util

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.util.Log
import android.widget.DatePicker
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.component.datepicker.RupiahFormatKt.DatePickerBuilder
import com.evvetra.crowdfund.component.datepicker.RupiahFormatKt.OnDateChosenListener
import com.google.android.material.textfield.TextInputEditText
import com.evvetra.crowdfund.R
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Utility class for displaying date pickers and formatting date strings.
 */
object DatePickerUtil {

    /**
     * Shows a simple date picker dialog with optional future date disabling.
     *
     * @param activity The activity context.
     * @param disableFutureDates If true, disallows selecting future dates.
     * @param listener Callback when a date is set.
     */
    fun showDatePicker(
        activity: Activity?,
        disableFutureDates: Boolean = true,
        listener: OnDateSetListener
    ) {
        // The dialog opens on today's date in the device's default time zone.
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        // A null activity throws here before any dialog is built.
        val datePickerDialog = DatePickerDialog(
            activity!!,
            AlertDialog.THEME_HOLO_LIGHT,
            listener,
            year,
            month,
            day
        )

        if (disableFutureDates) {
            // The cap is the current instant, so today stays selectable and every later day is
            // blocked.
            datePickerDialog.datePicker.maxDate = Date().time
        }

        datePickerDialog.show()
    }

    /**
     * Shows a date picker and sets the selected date into the given EditText.
     *
     * @param activity The activity context.
     * @param setMinToday If true, restricts selection to today or future dates.
     * @param editText The EditText to update with the selected date.
     */
    fun showDatePickerForField(
        activity: Activity?,
        setMinToday: Boolean,
        editText: TextInputEditText
    ) {
        // This calendar supplies both the initial date and the lower bound, so the minimum is the
        // moment the dialog opens.
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        val listener = OnDateSetListener { picker, selectedYear, selectedMonth, selectedDay ->
            setFormattedDate(editText, picker, selectedYear, selectedMonth, selectedDay)
        }

        val datePickerDialog = DatePickerDialog(
            activity!!,
            AlertDialog.THEME_HOLO_LIGHT,
            listener,
            year,
            month,
            day
        )

        // The minimum includes the current time of day, but today itself can still be picked.
        if (setMinToday) {
            datePickerDialog.datePicker.minDate = calendar.timeInMillis
        }

        datePickerDialog.show()
    }

    /**
     * Formats and sets selected date into an EditText field.
     */
    private fun setFormattedDate(
        editText: TextInputEditText,
        datePicker: DatePicker?,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        // Month names follow the device language, while the country is fixed to ID.
        val localeId = MyApplication.getDeviceLanguage()
        val countryId = "ID"
        val idLocale = Locale(localeId, countryId)

        val calendar = Calendar.getInstance()
        // Only year, month and day are replaced, so the time of day stays at the current clock
        // time; month is zero-based as the picker reports it.
        calendar[year, month] = dayOfMonth

        // Gives output such as "05 Mar 2024" in an English locale; the month abbreviation changes
        // with the device language.
        val sdf = SimpleDateFormat("dd MMM yyyy", idLocale)
        val formattedDate = sdf.format(calendar.time)

        editText.setText(formattedDate)
    }

    fun formatDate(date: Date?, pattern: String?): String {
        // Output always uses English month and day names, whatever the device language is.
        return SimpleDateFormat(pattern, Locale.ENGLISH).format(date)
    }

    fun formatDateWithLocale(date: Date?, pattern: String?, locale: Locale): String {
        return SimpleDateFormat(pattern, locale).format(date)
    }


    /**
     * Converts a date string from one format to another, considering timezones.
     */
    fun convertDateFormat(date: String, fromFormat: String, toFormat: String): String {
        val localeId = MyApplication.getDeviceLanguage()
        val countryId = "ID"
        val idLocale = Locale(localeId, countryId)

        // Output is shown in the device's local time zone.
        val outputFormat: DateFormat = SimpleDateFormat(toFormat, idLocale)
        outputFormat.timeZone = TimeZone.getDefault()

        // The input is read as UTC, so an instant near midnight can land on another calendar day
        // after conversion.
        val inputFormat: DateFormat = SimpleDateFormat(fromFormat)
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")

        return try {
            val parsedDate = inputFormat.parse(date)
            outputFormat.format(parsedDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Converts date of birth string from one format to another.
     */
    fun convertDateOfBirth(dateString: String?, fromFormat: String?, toFormat: String?): String {
        val localeId = MyApplication.getDeviceLanguage()
        val countryId = "ID"
        val idLocale = Locale(localeId, countryId)

        val outputFormat: DateFormat = SimpleDateFormat(toFormat, idLocale)
        // No time zone is set on either side, so both use the default zone and the date does not
        // shift.
        val inputFormat: DateFormat = SimpleDateFormat(fromFormat, idLocale)

        return try {
            val parsedDate = inputFormat.parse(dateString)
            outputFormat.format(parsedDate)
        } catch (e: ParseException) {
            Log.i("errorDob", e.message.toString())
            e.printStackTrace()
            ""
        }
    }

    /**
     * Parses a date string with the given pattern in the English locale.
     */
    fun parseDate(date: String, pattern: String?): Date {
        // Uses the English locale, so month names in the input must be English; a parse failure
        // throws ParseException to the caller.
        return SimpleDateFormat(pattern, Locale.ENGLISH).parse(date)
    }

    /**
     * Shows a month-year picker with title.
     */
    fun showTitledDatePicker(
        activity: Activity,
        monthRange: Int,
        listener: OnDateChosenListener?
    ) {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]

        // The month range runs from 0 to monthRange on the zero-based month scale.
        val builder = DatePickerBuilder(activity, listener, year, month)
            .setTitle(activity.getString(R.string.titleDate))
            .setSelectedMonth(month)
            .setMonthRange(0, monthRange)
            .monthOnly()
            .onMonthSelected(::ignoreValue)
            .build()

        builder.show()
    }

    /**
     * Shows a specialized birth date picker with year and month selection.
     */
    fun showBirthDatePicker(
        activity: Activity,
        maxYear: Int,
        listener: OnDateChosenListener?
    ) {
        val calendar = Calendar.getInstance()
        val currentYear = calendar[Calendar.YEAR]
        val currentMonth = calendar[Calendar.MONTH]

        // The years run from 1950 to maxYear, and maxYear is also the year selected at first.
        DatePickerBuilder(activity, listener, currentYear, currentMonth)
            .setTitle(activity.getString(R.string.titleBirthDate))
            .setSelectedMonth(currentMonth)
            .setMonthRange(0, 11)
            .setSelectedYear(maxYear)
            .setMinYear(1950)
            .setMaxYear(maxYear)
            .onMonthSelected(::ignoreFirstValue)
            .onYearSelected(::ignoreSecondValue)
            .yearOnly()
            .build()
            .show()
    }

    // No-op listeners passed to the picker builder
    private fun ignoreValue(@Suppress("UNUSED_PARAMETER") value: Int) {}
    /**
     * These do nothing, so selections reach callers only through the listener passed in.
     */
    private fun ignoreFirstValue(@Suppress("UNUSED_PARAMETER") value: Int) {}
    private fun ignoreSecondValue(@Suppress("UNUSED_PARAMETER") value: Int) {}
}
