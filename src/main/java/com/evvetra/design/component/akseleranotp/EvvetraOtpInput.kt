package com.evvetra.design.component.akseleranotp

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText

/**
 * Field for a numeric one-time code of OTP_LENGTH digits. Every change is passed on to the listener,
 * and once the last digit is typed the whole code is handed to onOtpComplete.
 */
open class EvvetraOtpInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    private var listener: EvvetraOtpListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(OTP_LENGTH))
        gravity = Gravity.CENTER
        letterSpacing = LETTER_SPACING
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                listener?.onTextChanged(s ?: "", start, before, count)
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == OTP_LENGTH) {
                    listener?.onOtpComplete(s.toString())
                }
            }
        })
    }

    fun setOtpOnCompleteListener(listener: EvvetraOtpListener?) {
        this.listener = listener
    }

    companion object {
        const val OTP_LENGTH = 6
        private const val LETTER_SPACING = 0.5f
    }
}
