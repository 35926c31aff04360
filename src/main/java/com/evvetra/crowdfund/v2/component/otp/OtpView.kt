package com.evvetra.crowdfund.v2.component.otp

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.evvetra.design.component.akseleranotp.EvvetraOtpInput
import com.evvetra.design.component.akseleranotp.EvvetraOtpListener

/**
 * The OTP field (EvvetraOtpInput) with a line drawn under each digit slot. Every change goes to the
 * listener's onTextChanged; once the last digit is typed the whole code goes to onCodeChanged.
 * setLineColor recolours the slot lines (e.g. red on a wrong code).
 */
class OtpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : EvvetraOtpInput(context, attrs) {

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = LINE_WIDTH_DP * resources.displayMetrics.density
        color = currentTextColor
    }

    init {
        background = null
    }

    fun setOtpCompletionListener(listener: OtpInputListener?) = setOtpOnCompleteListener(listener?.let {
        object : EvvetraOtpListener {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) =
                it.onTextChanged(s, start, before, count)

            override fun onOtpComplete(otp: String) = it.onCodeChanged(otp)
        }
    })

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
        private const val LINE_WIDTH_DP = 2f
        private const val SLOT_GAP = 0.2f
    }
}
