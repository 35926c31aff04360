package com.evvetra.design.component.akseleranbutton

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.ui.graphics.toArgb
import app.design.theme.EvvetraColors
import com.evvetra.crowdfund.R

/**
 * The design system's button for view layouts. The `buttonType` attribute picks the primary look
 * (filled with the brand colour, white text) or the secondary one (white, brand-coloured outline
 * and text); a disabled button of either type is drawn in the disabled grey.
 */
class EvvetraButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatButton(context, attrs) {

    private var buttonType = TYPE_PRIMARY

    init {
        context.obtainStyledAttributes(attrs, R.styleable.EvvetraButton).apply {
            buttonType = getInt(R.styleable.EvvetraButton_buttonType, TYPE_PRIMARY)
            recycle()
        }
        isAllCaps = false
        gravity = Gravity.CENTER
        minHeight = (MIN_HEIGHT_DP * resources.displayMetrics.density).toInt()
        applyStyle()
    }

    /**
     * Enables or disables the button and redraws it in the matching colours.
     */
    fun setEnable(enable: Boolean) {
        isEnabled = enable
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        applyStyle()
    }

    private fun applyStyle() {
        val density = resources.displayMetrics.density
        val primary = EvvetraColors.primary.toArgb()
        val white = EvvetraColors.white().toArgb()
        val disabled = EvvetraColors.disabled.toArgb()
        val background = GradientDrawable().apply {
            cornerRadius = CORNER_RADIUS_DP * density
        }
        val textColor: Int
        if (buttonType == TYPE_SECONDARY) {
            background.setColor(white)
            background.setStroke((STROKE_DP * density).toInt(), if (isEnabled) primary else disabled)
            textColor = if (isEnabled) primary else disabled
        } else {
            background.setColor(if (isEnabled) primary else disabled)
            textColor = white
        }
        this.background = background
        setTextColor(ColorStateList.valueOf(textColor))
    }

    companion object {
        const val TYPE_PRIMARY = 0
        const val TYPE_SECONDARY = 1
        private const val CORNER_RADIUS_DP = 8f
        private const val STROKE_DP = 1f
        private const val MIN_HEIGHT_DP = 48
    }
}
