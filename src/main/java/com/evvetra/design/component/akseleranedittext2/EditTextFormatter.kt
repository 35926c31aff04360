/*
 * Turns a plain EditText into a grouped or masked input by attaching a TextWatcher that rebuilds
 * the whole text after each edit. Currency gets thousands grouping, while card number, NPWP and
 * expiry get fixed-length masks with '_' marking empty slots. Each watcher removes itself, calls
 * setText, moves the cursor to the end and then re-attaches, so its own rewrite does not trigger
 * it again. For the masks, a second helper pulls the cursor back from the placeholders: a
 * selection listener when the field is an EditTextCursorWatcher, otherwise an accessibility
 * delegate. Expiry has no delegate.
 */
package com.evvetra.design.component.akseleranedittext2

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.EditText
import com.evvetra.design.component.akseleranedittext2.EditTextCursorWatcher.SelectionChangedListener
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * Extension class EditText for dynamic input formatting
 *
 * EditTextFormatter.formatCardNumber(edtCardNumber)
 * EditTextFormatter.formatExpiryDate(edtExpirydate)
 * EditTextFormatter.formatNpwp(edtNpwp)
 * EditTextFormatter.formatCurrency(edtCardNumber)
 */
object EditTextFormatter {
    /**
     * Currency input formatter
     */
    fun formatCurrency(edt: EditText) {
        // The 13-character cap includes the grouping dots, so at most 10 digits fit, as in
        // 9.999.999.999.
        edt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(13))
        edt.addTextChangedListener(CurrencyWatcher(edt))
    }

    /**
     * Credit card input formatter
     */
    fun formatCardNumber(edt: EditText) {
        edt.addTextChangedListener(CardNumberWatcher(edt))
        // The cursor-aware subclass gets a selection listener; any other EditText gets an
        // accessibility delegate, which replaces whatever delegate it had.
        if (edt is EditTextCursorWatcher) {
            edt.setSelectionChangedListener(CardNumberCursorListener(edt))
        } else {
            edt.accessibilityDelegate = CardNumberAccessibilityDelegate(edt)
        }
    }

    /**
     * NPWP input formatter
     */
    fun formatNpwp(edt: EditText) {
        edt.addTextChangedListener(NpwpWatcher(edt))
        if (edt is EditTextCursorWatcher) {
            edt.setSelectionChangedListener(NpwpCursorListener(edt))
        } else {
            edt.accessibilityDelegate = NpwpAccessibilityDelegate(edt)
        }
    }

    /**
     * Expiry date input formatter
     */
    fun formatExpiryDate(edt: EditText) {
        edt.addTextChangedListener(ExpiryDateWatcher(edt))
        // A plain EditText gets only the watcher here, with no accessibility delegate.
        if (edt is EditTextCursorWatcher) {
            edt.setSelectionChangedListener(ExpiryDateCursorListener(edt))
        }
    }

    /**
     * Reformats the text as a whole amount with Indonesian dot grouping, e.g. typing 12345 yields
     * 12.345.
     */
    internal class CurrencyWatcher(private val edt: EditText) : TextWatcher {
        private var lastText = ""
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            // Skips the rewrite when the text equals the last formatted string stored in lastText.
            if (s.toString() != lastText) {
                edt.removeTextChangedListener(this)
                val locale = Locale("id", "id")
                // The format string has no placeholder for the symbol argument, so the pattern is
                // the literal class of 'R', 'p', comma, period and whitespace; e.g. "12.3456"
                // becomes "123456".
                val pattern = String.format(
                    "[Rp,.\\s]", NumberFormat.getCurrencyInstance().currency
                        .getSymbol(locale)
                )
                val amount = s.toString().replace(pattern.toRegex(), "")
                // Text that fails to parse, such as an empty field, stays 0.0 and ends up as an
                // empty field below.
                var v = 0.0
                try {
                    v = amount.toDouble()
                } catch (_: NumberFormatException) {
                }
                // Uses the Indonesian currency format with no fraction digits, so 123456.0 renders
                // as the Rp symbol followed by 123.456; pattern2 then strips the symbol and any
                // whitespace.
                val formatter = NumberFormat.getCurrencyInstance(locale)
                formatter.maximumFractionDigits = 0
                formatter.isParseIntegerOnly = true
                val formattedString = formatter.format(v)
                val pattern2 = String.format(
                    "[Rp\\s]", NumberFormat.getCurrencyInstance().currency
                        .getSymbol(locale)
                )
                var fStr = ""
                fStr = formattedString.replace(pattern2.toRegex(), "")
                // A zero amount is shown as empty text, so deleting the last digit clears the
                // field instead of leaving 0.
                if (fStr == "0") {
                    fStr = ""
                }
                lastText = formattedString
                // setText passes through the length filter and does not re-enter this watcher,
                // because the watcher was removed above.
                edt.setText(fStr)
                edt.setSelection(edt.text.length)
                edt.addTextChangedListener(this)
            }
        }
    }

    /**
     * Keeps the text as exactly 16 slots, digits first and '_' for the rest, e.g. 1234 becomes
     * 1234 followed by twelve underscores; characters past the 16th are dropped.
     */
    internal class CardNumberWatcher(private val edt: EditText) : TextWatcher {
        private var lastText = ""
        private var canDeleteLast = true
        /**
         * Records whether the last character before the edit was still a placeholder, meaning the
         * mask was not yet full; an empty text keeps the previous value.
         */
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            if (s.toString() != "") {
                canDeleteLast = (s[s.length - 1] == '_')
            }
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            edt.removeTextChangedListener(this)
            var rawText = s.toString().replace("_", "")

            // On a plain EditText the cursor sits at the end of the mask, so a backspace deletes a
            // trailing '_' and no digit is lost; this removes the last digit instead. Example: for
            // 1234 plus twelve underscores, backspace deletes one underscore, and the raw 1234
            // becomes 123. If the mask was full, the backspace already removed a digit, so
            // canDeleteLast is false and nothing more is cut.
            if (s.toString().length < lastText.length && edt !is EditTextCursorWatcher && rawText.isNotEmpty() && canDeleteLast) {
                rawText = rawText.substring(0, rawText.length - 1)
            }

            var fStr = ""
            for (i in 0..15) {
                fStr += if (rawText.length < (i + 1)) {
                    "_"
                } else {
                    rawText[i]
                }
            }

            lastText = fStr
            edt.setText(fStr)
            // The cursor goes to the end of the mask; on the cursor-aware subclass, the selection
            // listener then moves it back behind the last digit.
            edt.setSelection(fStr.length)
            edt.addTextChangedListener(this)
        }
    }

    internal class CardNumberCursorListener(private val edt: EditText) : SelectionChangedListener {
        /**
         * Moves a selection end that lies past the typed digits to just after the last digit, e.g.
         * tapping into the placeholders after 123 puts the cursor at 3. The corrective
         * setSelection fires this method again, but end then equals the digit count, so nothing
         * changes.
         */
        override fun onSelectionChanged2(start: Int, end: Int) {
            val strTemp = (edt as EditTextCursorWatcher).text.toString().replace("_", "")
            if (end > strTemp.length) {
                edt.setSelection(min(strTemp.length, 16))
            }
        }
    }

    internal class CardNumberAccessibilityDelegate(private val edt: EditText) :
        View.AccessibilityDelegate() {
        /**
         * Applies the same clamp as CardNumberCursorListener, but reacts to the selection-changed
         * accessibility event passed to this delegate.
         */
        override fun sendAccessibilityEvent(host: View, eventType: Int) {
            super.sendAccessibilityEvent(host, eventType)
            if (eventType == AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED) {
                val strTemp = edt.text.toString().replace("_", "")
                if (edt.selectionEnd > strTemp.length) {
                    edt.setSelection(min(strTemp.length, 16))
                }
            }
        }
    }

    /**
     * Builds a 15-digit mask with separators after the 2nd, 5th, 8th, 9th and 12th slots, shaped
     * dd.ddd.ddd.d-ddd.ddd; e.g. digits 123 become 12.3__.___._-___.___.
     */
    internal class NpwpWatcher(private val edt: EditText) : TextWatcher {
        private var lastText = ""
        private var canDeleteLast = true
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            if (s.toString() != "") {
                // Looks at the character just before the edit start, not the last one; e.g. a
                // backspace at the end of 12.3__.___._-___.___ checks index 18, an '_', which
                // allows the digit removal below.
                canDeleteLast = (s[max(0, start - 1)] == '_')
            }
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            edt.removeTextChangedListener(this)
            var rawText = s.toString().replace("-", "").replace(".", "").replace("_", "")

            // Applies the same backspace compensation as the card number watcher, and only for a
            // plain EditText.
            if (s.toString().length < lastText.length && edt !is EditTextCursorWatcher && rawText.isNotEmpty() && canDeleteLast) {
                rawText = rawText.substring(0, rawText.length - 1)
            }

            var fStr = ""
            for (i in 0..14) {
                fStr += if (rawText.length < (i + 1)) {
                    "_"
                } else {
                    rawText[i]
                }
                // Separators are appended after these slots whether or not they hold a digit, so
                // the rebuilt text is always 20 characters.
                when (i) {
                    1 -> fStr += "."
                    4 -> fStr += "."
                    7 -> fStr += "."
                    8 -> fStr += "-"
                    11 -> fStr += "."
                }
            }

            lastText = fStr
            edt.setText(fStr)
            edt.setSelection(fStr.length)
            edt.addTextChangedListener(this)
        }
    }

    internal class NpwpCursorListener(private val edt: EditText) : SelectionChangedListener {
        override fun onSelectionChanged2(start: Int, end: Int) {
            val strTemp = (edt as EditTextCursorWatcher).text.toString()
                .replace("-", "").replace(".", "").replace("_", "")
            if (end > strTemp.length) {
                // count the separators that precede the typed digits
                var i = 0
                if (strTemp.length > 2) i++
                if (strTemp.length > 5) i++
                if (strTemp.length > 8) i++
                if (strTemp.length > 9) i++
                if (strTemp.length > 12) i++
                edt.setSelection(min(strTemp.length + i, 20))
            }
        }
    }

    internal class NpwpAccessibilityDelegate(private val edt: EditText) : View.AccessibilityDelegate() {
        /**
         * Applies the NPWP cursor clamp when a selection-changed accessibility event is sent for a
         * plain EditText.
         */
        override fun sendAccessibilityEvent(host: View, eventType: Int) {
            super.sendAccessibilityEvent(host, eventType)
            if (eventType == AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED) {
                val strTemp = edt.text.toString()
                    .replace("-", "").replace(".", "").replace("_", "")
                if (edt.selectionEnd > strTemp.length) {
                    var i = 0
                    if (strTemp.length > 2) i++
                    if (strTemp.length > 5) i++
                    if (strTemp.length > 8) i++
                    if (strTemp.length > 9) i++
                    if (strTemp.length > 12) i++
                    edt.setSelection(min(strTemp.length + i, 20))
                }
            }
        }
    }

    /**
     * Builds a 7-character mask of three slots, a slash after the third, then three more slots,
     * e.g. digits 1234 become 123/4__. Slashes and underscores are stripped before rebuilding, and
     * backspace is handled as in the other watchers.
     */
    internal class ExpiryDateWatcher(private val edt: EditText) : TextWatcher {
        private var lastText = ""
        private var canDeleteLast = true
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            if (s.toString() != "") {
                canDeleteLast = (s[max(0, start - 1)] == '_')
            }
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            edt.removeTextChangedListener(this)
            var rawText = s.toString().replace("/", "").replace("_", "")

            if (s.toString().length < lastText.length && edt !is EditTextCursorWatcher && rawText.isNotEmpty() && canDeleteLast) {
                rawText = rawText.substring(0, rawText.length - 1)
            }

            var fStr = ""
            for (i in 0..5) {
                fStr += if (rawText.length < (i + 1)) {
                    "_"
                } else {
                    rawText[i]
                }
                when (i) {
                    2 -> fStr += "/"
                }
            }

            lastText = fStr
            edt.setText(fStr)
            edt.setSelection(fStr.length)
            edt.addTextChangedListener(this)
        }
    }

    internal class ExpiryDateCursorListener(private val edt: EditText) : SelectionChangedListener {
        override fun onSelectionChanged2(start: Int, end: Int) {
            var strTemp =
                (edt as EditTextCursorWatcher).text.toString().replace("/", "").replace("_", "")
            if (end > strTemp.length) {
                var i = 0
                // Past three digits the slash precedes the cursor, so 1234 puts the cursor at 5,
                // right after the 4; the cap of 7 is the full mask length.
                if (strTemp.length > 3) {
                    i++
                }
                edt.setSelection(min(strTemp.length + i, 7))
            }
        }
    }
}
