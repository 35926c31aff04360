package com.evvetra.crowdfund.component.datepicker

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.text.DateFormatSymbols

/**
 * The month / year picker that DatePickerUtil builds, under the names its imports give it
 * (RupiahFormatKt.DatePickerBuilder, RupiahFormatKt.OnDateChosenListener): a dialog with a month
 * wheel and a year wheel; OK reports the chosen month (0-11) and year to the listener.
 */
object RupiahFormatKt {

    fun interface OnDateChosenListener {
        fun onDateChosen(month: Int, year: Int)
    }

    class DatePickerBuilder(
        private val context: Context,
        private val listener: OnDateChosenListener?,
        private var year: Int,
        private var month: Int
    ) {
        private var title: String? = null
        private var minMonth = 0
        private var maxMonth = 11
        private var minYear = year
        private var maxYear = year
        private var showMonth = true
        private var showYear = true
        private var monthSelected: ((Int) -> Unit)? = null
        private var yearSelected: ((Int) -> Unit)? = null

        fun setTitle(title: String) = apply { this.title = title }
        fun setSelectedMonth(month: Int) = apply { this.month = month }
        fun setSelectedYear(year: Int) = apply { this.year = year }
        fun setMonthRange(min: Int, max: Int) = apply { minMonth = min; maxMonth = max }
        fun setMinYear(year: Int) = apply { minYear = year }
        fun setMaxYear(year: Int) = apply { maxYear = year }
        fun monthOnly() = apply { showYear = false }
        fun yearOnly() = apply { showMonth = false }
        fun onMonthSelected(listener: (Int) -> Unit) = apply { monthSelected = listener }
        fun onYearSelected(listener: (Int) -> Unit) = apply { yearSelected = listener }

        fun build(): AlertDialog {
            val monthPicker = NumberPicker(context).apply {
                minValue = minMonth
                maxValue = maxMonth
                displayedValues = DateFormatSymbols.getInstance().months.copyOfRange(minMonth, maxMonth + 1)
                value = month.coerceIn(minMonth, maxMonth)
                visibility = if (showMonth) View.VISIBLE else View.GONE
                setOnValueChangedListener { _, _, newValue -> monthSelected?.invoke(newValue) }
            }
            val yearPicker = NumberPicker(context).apply {
                minValue = minOf(minYear, maxYear)
                maxValue = maxYear
                value = year.coerceIn(minValue, maxValue)
                visibility = if (showYear) View.VISIBLE else View.GONE
                setOnValueChangedListener { _, _, newValue -> yearSelected?.invoke(newValue) }
            }
            val wheels = LinearLayout(context).apply {
                gravity = Gravity.CENTER
                addView(monthPicker)
                addView(yearPicker)
            }
            return AlertDialog.Builder(context)
                .setTitle(title)
                .setView(wheels)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    listener?.onDateChosen(monthPicker.value, yearPicker.value)
                }
                .setNegativeButton(android.R.string.cancel, null)
                .create()
        }
    }
}
