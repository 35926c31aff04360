package com.evvetra.design.component.akseleranbottomnavigation

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.compose.ui.graphics.toArgb
import app.design.theme.EvvetraColors
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The design system's bottom navigation bar: a white bar whose selected item is drawn in the brand
 * colour and the others in the neutral text colour, labels always shown.
 */
class EvvetraBottomNavigation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BottomNavigationView(context, attrs) {

    init {
        val itemColors = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(EvvetraColors.primary.toArgb(), EvvetraColors.neutral.toArgb())
        )
        itemIconTintList = itemColors
        itemTextColor = itemColors
        setBackgroundColor(EvvetraColors.white().toArgb())
        labelVisibilityMode = LABEL_VISIBILITY_LABELED
    }
}
