package theme

import androidx.compose.ui.graphics.Color
import app.design.theme.EvvetraColors

/**
 * Colour roles of the v2 widgets, each drawn from the design palette (app.design.theme.EvvetraColors).
 */
object AkseleranColors {
    fun primary(): Color = EvvetraColors.primary()
    fun onPrimary(): Color = EvvetraColors.white()
    fun disabled(): Color = EvvetraColors.disabled()
    fun surface(): Color = EvvetraColors.surface()
    fun defaultContentColor(): Color = EvvetraColors.neutral()
    fun iconTint(): Color = EvvetraColors.neutral()
}

/**
 * Colours of the bottom sheets and progress indicators.
 */
object AkseleranTheme {
    fun bottomSheetContainer(): Color = EvvetraColors.white()
    fun progressActiveColor(): Color = EvvetraColors.progressColor()
    fun progressInactiveColor(): Color = EvvetraColors.progressTrackColor()
}

/**
 * Background of the selectable cards, selected or not.
 */
object AkseleranCardColors {
    fun selectedCardBackground(): Color = EvvetraColors.primaryLight()
    fun defaultCardBackground(): Color = EvvetraColors.cardBackground()
}

typealias CalculatorResult = app.design.theme.CalculatorResult

/**
 * Colours of the portfolio card: the profit in green, or neutral when there is none.
 */
object CardColors {
    fun cardBackground(): Color = EvvetraColors.cardBackground()
    fun profitText(): Color = EvvetraColors.successColor()
    fun zeroProfitText(): Color = EvvetraColors.neutral()
    fun infoText(): Color = EvvetraColors.secondaryText()
}

/**
 * Text and card colours of the text, OTP and share widgets.
 */
object ThemeColors {
    val primary: Color = EvvetraColors.primary
    val neutral: Color = EvvetraColors.neutral

    fun primary(): Color = EvvetraColors.primary()
    fun text(): Color = EvvetraColors.neutral()
    fun textColor(): Color = EvvetraColors.neutral()
    fun cardColor(): Color = EvvetraColors.cardColor()
}

typealias AppColors = app.design.theme.AppColors

/** Colours of the text fields (EvvetraForm). */
val TextColor: Color = EvvetraColors.textPrimary
val PrimaryColor: Color = EvvetraColors.primary
val NeutralColor: Color = EvvetraColors.neutral
val DisabledColor: Color = EvvetraColors.disabled
val ErrorColor: Color = EvvetraColors.error()
val ContainerColor: Color = EvvetraColors.white()

/** Colours of the period bottom sheet. */
val SheetBackgroundColor: Color = EvvetraColors.white()
val CloseIconColor: Color = EvvetraColors.primary
val DividerColor: Color = EvvetraColors.divider

/** Colour of the clickable part of a text. */
val linkTextColor: Color = EvvetraColors.linkColor()

fun getLinkColor(): Color = EvvetraColors.linkColor()

fun divider(): Color = EvvetraColors.divider()
