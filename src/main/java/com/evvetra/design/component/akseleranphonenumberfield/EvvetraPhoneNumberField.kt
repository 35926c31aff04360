/*
 * A phone-number input widget that inflates a layout holding a Material TextInputLayout, an
 * EditText and a note TextView, then sets them up from XML attributes. The prefix is drawn by the
 * input layout and kept in its own field, so textContent holds only the typed digits while the
 * change callback gets prefix plus digits. Tips and errors share the one note TextView, so
 * whichever of setTips or setError runs last sets its text and color. initViews has to run before
 * applyAttributes, because every setter touches the lateinit views.
 */
package com.evvetra.design.component.akseleranphonenumberfield

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.res2.ColorIds
import app.res2.LayoutIds
import app.res2.StyleableIds
import app.res2.ViewIds
import com.google.android.material.textfield.TextInputLayout
import ui.view.ViewVisibility
import ui.widget.StateSavingConstraintLayout

class EvvetraPhoneNumberField @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : StateSavingConstraintLayout(context, attrs) {

    private var errorText: String = ""
    private var hint: String = ""
    private var tips: String = ""
    private var prefix: String = ""

    init {
        initViews()
        applyAttributes(attrs)
    }

    private lateinit var edittext: EditText

    private lateinit var etInputLayout: TextInputLayout

    private lateinit var textviewNote: TextView

    /**
     * Reads and writes only the EditText, so the prefix is never part of this value; setting it
     * also fires the change callback through the TextWatcher.
     */
    var textContent: String
        get() = edittext.text.toString()
        set(value) = edittext.setText(value)

    var addTextChangedListener: ((text: String) -> Unit)? = null

    private fun applyAttributes(attrs: AttributeSet?) {
        // With null attrs nothing is applied, so the prefix stays empty and no default text size
        // is set.
        attrs?.let { attrs ->
            val typedArray =
                context.obtainStyledAttributes(
                    attrs,
                    StyleableIds.EvvetraPhoneNumberField
                )

            // A missing prefix attribute falls back to CountryCode.INDONESIA.code.
            val prefix = typedArray.getString(
                StyleableIds.prefix
            ) ?: CountryCode.INDONESIA.code
            setPrefix(prefix)
            setHint(typedArray.getString(StyleableIds.hint))
            setTips(typedArray.getString(StyleableIds.tips))
            // A default of 0 means setMaxLength adds no length filter.
            setMaxLength(
                typedArray.getInt(StyleableIds.maxLength, 0)
            )
            setTextSize(typedArray.getString(StyleableIds.textSize))
            // Recycled only after every attribute has been read.
            typedArray.recycle()
        }
    }

    private fun initViews() {
        LayoutInflater.from(context).inflate(
            LayoutIds.phoneNumberField,
            this,
            true
        )

        edittext = findViewById(ViewIds.edittext)
        etInputLayout = findViewById(ViewIds.etInputLayout)
        textviewNote = findViewById(ViewIds.textviewNote)

        edittext.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            handleFocusChange(v, hasFocus)
        }

        edittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs after each edit, including programmatic ones from textContent.
            override fun afterTextChanged(s: Editable?) {
                // Listeners receive the full number including the prefix
                addTextChangedListener?.let {
                    // For example, prefix "+1" and typed text "555" give "+1555".
                    it(prefix + s)
                }
            }
        })

    }

    /**
     * The prefix TextView is recolored together with the EditText so both parts of the number look
     * enabled or disabled alike.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        edittext.isEnabled = enabled

        if (enabled) {
            edittext.setTextColor(
                ContextCompat.getColor(context, ColorIds.enabledText)
            )
            etInputLayout.prefixTextView.setTextColor(
                ContextCompat.getColor(context, ColorIds.enabledText)
            )
        } else {
            edittext.setTextColor(
                ContextCompat.getColor(context, ColorIds.disabledText)
            )

            etInputLayout.prefixTextView.setTextColor(
                ContextCompat.getColor(context, ColorIds.disabledText)
            )
        }
    }

    private fun handleFocusChange(view: View, isFocused: Boolean) {}

    /**
     * Replaces any tip in the note, shows it in the error color and also turns the input layout's
     * hint that color.
     */
    fun setError(errorText: String) {
        this.errorText = errorText
        textviewNote.text = errorText
        ViewVisibility.show(textviewNote)
        textviewNote.setTextColor(
            ContextCompat.getColor(context, ColorIds.errorText)
        )
        etInputLayout.setHintTextColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    ColorIds.errorText
                )
            )
        )
    }


    fun setHint(text: String?) {
        text?.let {
            this.hint = text
            etInputLayout.hint = text
        }
    }

    fun setMaxLength(length: Int) {
        // Zero or a negative length leaves the current filters untouched.
        if (length > 0) { // Ensure the length is greater than 0
            val fArray = arrayOfNulls<InputFilter>(1)
            fArray[0] = InputFilter.LengthFilter(length)
            // Replaces every existing filter with this single length filter.
            edittext.filters = fArray
        }
    }

    fun setPrefix(prefix: String) {
        this.prefix = prefix
        etInputLayout.prefixText = prefix
    }


    // Accepts values such as "16sp"; anything else falls back to 18
    fun setTextSize(value: String?) {
        // "16sp" becomes "16" after the replace and then 16f; a value such as "xsp" passes this
        // check but makes toFloat throw.
        if (value != null && value.endsWith("sp")) {
            val textSize = value.replace("sp", "").toFloat()
            edittext.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            etInputLayout.prefixTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                textSize
            )
        } else {
            // The single-argument setTextSize uses SP units, so the fallback is 18sp for both
            // views.
            edittext.setTextSize(18f)
            etInputLayout.prefixTextView.setTextSize(
                18f
            )
        }
    }

    /**
     * A null text leaves the note as it is; otherwise it overwrites any error text and switches to
     * the tips color.
     */
    fun setTips(text: String?) {
        text?.let {
            this.tips = text
            textviewNote.text = it
            ViewVisibility.show(textviewNote)
            textviewNote.setTextColor(
                ContextCompat.getColor(context, ColorIds.tipsText)
            )
        }
    }

}
