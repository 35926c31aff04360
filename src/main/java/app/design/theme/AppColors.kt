package app.design.theme

import androidx.compose.ui.graphics.Color

/**
 * Colours of the app's own Compose screens (risk warning, withdraw, register), drawn from the
 * design palette.
 */
object AppColors {
    val background: Color = EvvetraColors.background
    val surface: Color = EvvetraColors.surface
    val primary: Color = EvvetraColors.primary
    val highlight: Color = EvvetraColors.primary
    val thumbBorderColor: Color = EvvetraColors.primary

    fun lightColor(): Color = EvvetraColors.primaryLight()
    fun headingColor(): Color = EvvetraColors.textPrimary()
    fun bodyColor(): Color = EvvetraColors.neutral()
    fun iconTint(): Color = EvvetraColors.neutral()
    fun divider(): Color = EvvetraColors.divider()
}

/**
 * The brand colours the app's MaterialTheme palette is built from (app.theme.ThemeContent).
 */
object BrandColors {
    val primary: Color = EvvetraColors.primary
    val primaryVariant: Color = EvvetraColors.primaryContainer()
    val secondary: Color = EvvetraColors.secondary
    val neutralLight: Color = EvvetraColors.white()
    val neutralDark: Color = EvvetraColors.textPrimary
}

/**
 * Text colours for text on light backgrounds (standard) and on the brand colour (inverse).
 */
object EvvetraTextColors {
    fun standard(): Color = EvvetraColors.neutral()
    fun inverse(): Color = EvvetraColors.white()
}

/**
 * Colour of the placeholder characters an input mask shows where nothing is typed yet.
 */
val MaskPlaceholderColor: Color = EvvetraColors.disabledText

/**
 * Colours of the list sheets, switches, referee cards and inbox items.
 */
object CalculatorResult {
    val primaryText: Color = EvvetraColors.primaryText
    val secondaryText: Color = EvvetraColors.secondaryText

    fun surfaceColor(): Color = EvvetraColors.surfaceColor()
    fun iconColor(): Color = EvvetraColors.primary()
    fun dividerColor(): Color = EvvetraColors.divider()
    fun textColor(): Color = EvvetraColors.neutral()
    fun dateTextColor(): Color = EvvetraColors.dateText
    fun cardBackgroundColor(): Color = EvvetraColors.cardBackground()
    fun zeroAmountColor(): Color = EvvetraColors.neutral()
    fun nonZeroAmountColor(): Color = EvvetraColors.successColor()
    fun switchThumb(): Color = EvvetraColors.white()
    fun switchTrackChecked(): Color = EvvetraColors.primary()
    fun switchTrackUnchecked(): Color = EvvetraColors.disabled()
}
