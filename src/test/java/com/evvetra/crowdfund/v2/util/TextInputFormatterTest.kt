package com.evvetra.crowdfund.v2.util

import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The amount fields (top-up, withdraw, invest) group rupiah as the user types. */
@RunWith(RobolectricTestRunner::class)
class TextInputFormatterTest {

    private fun field() = EditText(ApplicationProvider.getApplicationContext()).apply {
        addTextChangedListener(TextInputFormatter.CurrencyTextWatcher(this))
    }

    @Test
    fun currencyWatcherGroupsThousandsAndDropsThePrefix() {
        val field = field()
        field.setText("1500000")
        assertEquals("1.500.000", field.text.toString())
        field.setText("1.500.0009")
        assertEquals("15.000.009", field.text.toString())
    }

    @Test
    fun currencyWatcherClearsTheFieldForZeroOrText() {
        val field = field()
        field.setText("0")
        assertEquals("", field.text.toString())
        field.setText("abc")
        assertEquals("", field.text.toString())
    }

    @Test
    fun cardNumberWatcherMasksSixteenDigits() {
        val field = EditText(ApplicationProvider.getApplicationContext())
        field.addTextChangedListener(TextInputFormatter.CardNumberTextWatcher(field))
        field.setText("1234")
        assertEquals("1234____________", field.text.toString())
    }

    @Test
    fun dateWatcherBackspaceAfterFiveDigitsRemovesOne() {
        val field = EditText(ApplicationProvider.getApplicationContext())
        field.addTextChangedListener(TextInputFormatter.DateInputTextWatcher(field))
        field.setText("12345")
        assertEquals("123/45_", field.text.toString())
        field.text.delete(6, 7) // backspace with the cursor at the end
        assertEquals("123/4__", field.text.toString())
    }
}
