/*
 * Keeps EditText contents in fixed display shapes while the user types: grouped rupiah amounts, a
 * 16-slot card number, a 15-slot tax ID with dots and a dash, a three-slash-three entry, and phone
 * numbers without a leading zero. The mask watchers strip separators and underscore placeholders,
 * rebuild the full mask and write it back while detached. Because each rewrite leaves the cursor
 * at the end, a selection listener or an accessibility delegate pulls it back to just after the
 * last entered character. The apply functions wire these pieces onto a view.
 */
package com.evvetra.crowdfund.v2.util

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.EditText
import com.evvetra.crowdfund.component.EditTextCursorWatcher
import java.text.NumberFormat
import java.util.Locale

object TextInputFormatter {

    /**
     * TextWatcher for formatting currency input inside an EditText.
     */
    class CurrencyTextWatcher(private val editText: EditText?) : TextWatcher {

        /**
         * Last formatted string written. It is compared with the text at the top of
         * afterTextChanged to skip work when they match.
         */
        private var previousText = ""

        override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            if (s.toString() == previousText) return

            // Detached while rewriting, because setText below would otherwise call
            // afterTextChanged again and recurse.
            editText?.removeTextChangedListener(this)

            val locale = Locale("id", "id")
            // The character class removes the letters R and p, commas, dots and whitespace,
            // leaving only the typed digits.
            val regex = String.format(
                "[Rp,.\\s]",
                NumberFormat.getCurrencyInstance().currency.getSymbol(locale)
            ).toRegex()

            val cleanString = s.toString().replace(regex, "")

            // Anything that does not parse as a number after cleaning, including an empty field,
            // becomes 0.0.
            val amount = try {
                cleanString.toDouble()
            } catch (_: NumberFormatException) {
                0.0
            }

            // Whole rupiah only. For example, typing 5 after "1.234" gives "1.2345"; this is
            // cleaned to 12345 and formatted with dot grouping as the symbol followed by "12.345".
            val formatter = NumberFormat.getCurrencyInstance(locale).apply {
                maximumFractionDigits = 0
                isParseIntegerOnly = true
            }

            val formatted = formatter.format(amount)
            // Removes only the currency letters and whitespace, so the dot grouping stays in the
            // field.
            val rpRegex = String.format(
                "[Rp\\s]",
                NumberFormat.getCurrencyInstance().currency.getSymbol(locale)
            ).toRegex()

            // A zero amount is shown as an empty field rather than "0".
            val valueToDisplay = formatted.replace(rpRegex, "").takeIf { it != "0" } ?: ""
            previousText = formatted

            editText?.setText(valueToDisplay)
            // The cursor goes to the end of the new text; the earlier position is not kept.
            editText?.setSelection(valueToDisplay.length)
            editText?.addTextChangedListener(this)
        }
    }

    /**
     * TextWatcher for formatting credit card number input.
     */
    class CardNumberTextWatcher(private val editText: EditText?) : TextWatcher {

        private var previousText: String = ""
        private var lastCharIsUnderscore = true

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            if (s.toString() != "") {
                lastCharIsUnderscore = s.toString()[s.length - 1] == '_'
            }
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            editText?.removeTextChangedListener(this)

            val cleanString = s.toString().replace("_", "")

            // Handles a deletion that removed only a placeholder: stripping underscores would
            // bring back the same digits, so the last digit is dropped instead. For example, with
            // "1234" and 12 underscores, a backspace removes one underscore; cleaning gives "1234"
            // and dropping gives "123". EditTextCursorWatcher fields are excluded because
            // applyCardNumberFormat keeps their cursor after the last digit.
            val shouldDropLastChar = s.toString().length < previousText.length &&
                    editText !is EditTextCursorWatcher &&
                    cleanString.isNotEmpty() &&
                    lastCharIsUnderscore

            val trimmedString = if (shouldDropLastChar) {
                cleanString.dropLast(1)
            } else cleanString

            var formatted = ""

            // Builds exactly 16 slots, with entered characters first and underscores after;
            // characters beyond the 16th are discarded.
            for (i in 0 until 16) {
                formatted += if (trimmedString.length < i + 1) "_" else trimmedString[i]
            }

            // Stored so the next call can detect a deletion by comparing lengths.
            previousText = formatted
            editText?.setText(formatted)
            editText?.setSelection(formatted.length)
            editText?.addTextChangedListener(this)
        }
    }



    /**
     * AccessibilityDelegate to enforce cursor position for card number input.
     */
    class CardNumberAccessibilityDelegate(private val editText: EditText?) : View.AccessibilityDelegate() {
        override fun sendAccessibilityEvent(host: View, eventType: Int) {
            super.sendAccessibilityEvent(host, eventType)

            // Only selection-change events are handled; the super call keeps the default event
            // delivery.
            if (eventType == AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED) {
                val text = editText?.text.toString().replace("_", "")
                val index = editText?.selectionEnd ?: 0

                // When the cursor lands in the placeholder area, it is moved to just after the
                // last entered character, at most position 16.
                if (index > text.length) {
                    editText?.setSelection(Math.min(text.length, 16))
                }
            }
        }
    }

    /**
     * TextWatcher for formatting tax ID input.
     */
    class TaxIdTextWatcher(private val editText: EditText?) : TextWatcher {

        private var previousText: String = ""
        private var lastCharIsUnderscore = true

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            if (s.toString() != "") {
                // Looks at the character just before the edit position, or at position 0 when the
                // edit starts there.
                lastCharIsUnderscore = s.toString()[maxOf(0, start - 1)] == '_'
            }
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            editText?.removeTextChangedListener(this)

            val cleanString = s.toString().replace("-", "").replace(".", "").replace("_", "")

            // Same deletion rule as CardNumberTextWatcher.
            val shouldDropLastChar = s.toString().length < previousText.length &&
                    editText !is EditTextCursorWatcher &&
                    cleanString.isNotEmpty() &&
                    lastCharIsUnderscore

            val trimmedString = if (shouldDropLastChar) {
                cleanString.dropLast(1)
            } else cleanString

            var formatted = ""

            // Builds 15 slots in the shape XX.XXX.XXX.X-XXX.XXX, 20 characters in all. Empty input
            // gives "__.___.___._-___.___".
            for (i in 0 until 15) {
                formatted += if (trimmedString.length < i + 1) "_" else trimmedString[i]

                // Dots follow slot indexes 1, 4, 7 and 11, and a dash follows index 8; nothing
                // follows the last slot.
                when (i) {
                    1, 4, 11 -> formatted += "."
                    7 -> formatted += "."
                    8 -> formatted += "-"
                }
            }

            previousText = formatted
            editText?.setText(formatted)
            editText?.setSelection(formatted.length)
            editText?.addTextChangedListener(this)
        }
    }

    /**
     * AccessibilityDelegate to enforce cursor position for tax ID input.
     */
    class TaxIdAccessibilityDelegate(private val editText: EditText?) : View.AccessibilityDelegate() {
        override fun sendAccessibilityEvent(host: View, eventType: Int) {
            super.sendAccessibilityEvent(host, eventType)

            if (eventType == AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED) {
                val raw = editText?.text.toString()
                val text = raw.replace(".", "").replace("-", "").replace("_", "")
                val index = editText?.selectionEnd ?: 0

                if (index > text.length) {
                    // Counts the separators before the cursor, adding one each time the entered
                    // length passes 2, 5, 8, 9 and 12. For example, 9 characters give an offset of
                    // 3, so the cursor goes to 12, right after the ninth character.
                    var offset = if (text.length > 2) 1 else 0
                    if (text.length > 5) offset++
                    if (text.length > 8) offset++
                    if (text.length > 9) offset++
                    if (text.length > 12) offset++

                    editText?.setSelection(Math.min(text.length + offset, 20))
                }
            }
        }
    }

    /**
     * TextWatcher for formatting phone number input.
     */
    class PhoneNumberTextWatcher(private val editText: EditTextCursorWatcher?) : TextWatcher {

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        /**
         * The watcher stays attached here, so each setText calls this method again with the new
         * text, and a run of leading zeros is removed one at a time.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.isNotEmpty()) {
                if (s[0].toString() == "0") {
                    editText?.setText(s.drop(1))
                    editText?.setSelection(0)
                } else if (s.length == 14) {
                    // A 14th character is removed again, keeping typed input at 13 characters.
                    editText?.setText(s.dropLast(1))
                    editText?.setSelection(s.length - 1)
                }
            }
        }
    }

    /**
     * TextWatcher for formatting input as three characters, a slash and three more.
     */
    class DateInputTextWatcher(private val editText: EditText?) : TextWatcher {

        private var previousText: String = ""
        private var lastCharIsUnderscore = true

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            if (s.toString() != "") {
                // Checks the character at the edit position, clamped to the last index.
                lastCharIsUnderscore = s.toString()[minOf(start, s.length - 1)] == '_'
            }
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            editText?.removeTextChangedListener(this)

            val cleanString = s.toString().replace("/", "").replace("_", "")

            val shouldDropLastChar = s.toString().length < previousText.length &&
                    editText !is EditTextCursorWatcher &&
                    cleanString.isNotEmpty() &&
                    lastCharIsUnderscore

            val trimmedString = if (shouldDropLastChar) {
                cleanString.dropLast(1)
            } else cleanString

            var formatted = ""

            // Builds 6 slots with a slash after the third, giving 7 characters such as "___/___".
            for (i in 0 until 6) {
                formatted += if (trimmedString.length < i + 1) "_" else trimmedString[i]
                if (i == 2) {
                    formatted += "/"
                }
            }

            previousText = formatted
            editText?.setText(formatted)
            editText?.setSelection(formatted.length)
            editText?.addTextChangedListener(this)
        }
    }

    // Static cursor-correction methods for EditTextCursorWatcher compatibility

    @JvmStatic
    private fun setCursorForCardNumber(cursorWatcher: EditTextCursorWatcher?, selStart: Int, selEnd: Int) {
        // Called from the EditTextCursorWatcher selection callback; only selEnd is compared.
        val text = cursorWatcher?.text.toString().replace("_", "")
        val index = selEnd

        if (index > text.length) {
            cursorWatcher?.setSelection(Math.min(text.length, 16))
        }
    }

    @JvmStatic
    private fun setCursorForTaxId(cursorWatcher: EditTextCursorWatcher?, selStart: Int, selEnd: Int) {
        val raw = cursorWatcher?.text.toString()
        val text = raw.replace(".", "").replace("-", "").replace("_", "")
        val index = selEnd

        if (index > text.length) {
            // Uses the same separator counting as TaxIdAccessibilityDelegate.
            var offset = if (text.length > 2) 1 else 0
            if (text.length > 5) offset++
            if (text.length > 8) offset++
            if (text.length > 9) offset++
            if (text.length > 12) offset++

            cursorWatcher?.setSelection(Math.min(text.length + offset, 20))
        }
    }

    @JvmStatic
    private fun setCursorForDate(cursorWatcher: EditTextCursorWatcher?, selStart: Int, selEnd: Int) {
        val raw = cursorWatcher?.text.toString()
        val text = raw.replace("/", "").replace("_", "")
        val index = selEnd

        if (index > text.length) {
            // The slash adds one position once more than 3 characters are entered; with exactly 3
            // the cursor stays before the slash. The maximum is 7, the full mask length.
            val offset = if (text.length > 3) 1 else 0
            cursorWatcher?.setSelection(Math.min(text.length + offset, 7))
        }
    }


    // --------------------------
    // Unified application helpers
    // --------------------------

    /**
     * Applies currency formatting to the given EditText.
     */
    fun applyCurrencyFormat(edt: EditText) {
        // Replaces any filters already on the view; the limit of 13 counts the grouping dots.
        edt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(13))
        edt.addTextChangedListener(CurrencyTextWatcher(edt))
    }

    /**
     * Applies card number formatting to the given EditText.
     */
    fun applyCardNumberFormat(edt: EditText) {
        edt.addTextChangedListener(CardNumberTextWatcher(edt))

        // Views of this type get a selection listener, and others get an accessibility delegate,
        // which replaces any delegate already set.
        if (edt is EditTextCursorWatcher) {
            edt.setSelectionChangedListener { selStart, selEnd ->
                setCursorForCardNumber(edt, selStart, selEnd)
            }
        } else {
            edt.accessibilityDelegate = CardNumberAccessibilityDelegate(edt)
        }
    }

    /**
     * Applies tax ID formatting to the given EditText.
     */
    fun applyTaxIdFormat(edt: EditText) {
        edt.addTextChangedListener(TaxIdTextWatcher(edt))

        if (edt is EditTextCursorWatcher) {
            edt.setSelectionChangedListener { selStart, selEnd ->
                setCursorForTaxId(edt, selStart, selEnd)
            }
        } else {
            edt.accessibilityDelegate = TaxIdAccessibilityDelegate(edt)
        }
    }

    /**
     * Applies phone number validation/formatting to the given EditTextCursorWatcher.
     */
    fun applyPhoneNumberFormat(view: EditTextCursorWatcher?) {
        // Only a watcher is attached; this format has no cursor correction.
        view?.addTextChangedListener(PhoneNumberTextWatcher(view))
    }

    /**
     * Applies slash-separated formatting to the given EditText.
     */
    fun applyDateFormat(edt: EditText) {
        edt.addTextChangedListener(DateInputTextWatcher(edt))

        // Other EditText views get no cursor correction here, unlike card and tax ID fields.
        if (edt is EditTextCursorWatcher) {
            edt.setSelectionChangedListener { selStart, selEnd ->
                setCursorForDate(edt, selStart, selEnd)
            }
        }
    }
}
