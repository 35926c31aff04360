package com.evvetra.crowdfund.v2.component.otp

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText

/**
 * Numeric one-time-code field of OTP_LENGTH digits with a line drawn under each digit slot. Every
 * change goes to the listener's onTextChanged; once the last digit is typed the whole code goes to
 * onCodeChanged. setLineColor recolours the slot lines (e.g. red on a wrong code).
 */
class OtpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    private var listener: OtpInputListener? = null
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = LINE_WIDTH_DP * resources.displayMetrics.density
        color = currentTextColor
    }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(OTP_LENGTH))
        gravity = Gravity.CENTER
        letterSpacing = LETTER_SPACING
        background = null
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                listener?.onTextChanged(s ?: "", start, before, count)
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == OTP_LENGTH) {
                    listener?.onCodeChanged(s.toString())
                }
            }
        })
    }

    fun setOtpCompletionListener(listener: OtpInputListener?) {
        this.listener = listener
    }

    fun setLineColor(color: Int) {
        linePaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // OTP_LENGTH equal slots across the padded width, each underlined with a gap between.
        val left = paddingLeft.toFloat() + scrollX
        val slot = (width - paddingLeft - paddingRight).toFloat() / OTP_LENGTH
        val gap = slot * SLOT_GAP
        val y = height - paddingBottom - linePaint.strokeWidth / 2
        for (i in 0 until OTP_LENGTH) {
            val start = left + i * slot + gap / 2
            canvas.drawLine(start, y, start + slot - gap, y, linePaint)
        }
    }

    companion object {
        const val OTP_LENGTH = 6
        private const val LETTER_SPACING = 0.5f
        private const val LINE_WIDTH_DP = 2f
        private const val SLOT_GAP = 0.2f
    }
}
