/*
 * Wraps composable content in MaterialTheme with a fixed color set, the default text style and the
 * app's shapes, and exposes that wrapper as a top-level function and through the AppTheme object.
 */
package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.design.theme.BrandColors

/**
 * Color's constructor here takes the packed ULong form, so each palette getter's result is
 * converted with toULong.
 */
private val lightColors = lightColors(
    primary = Color(ColorPalette.getPrimaryColor().toULong()),
    primaryVariant = Color(ColorPalette.getDisabledColor().toULong()),
    secondary = Color(ColorPalette.getSurfaceColor().toULong())
)

/**
 * Backgrounds and surfaces use the light neutral and their content colors the dark neutral, so
 * text sits dark on light surfaces.
 */
private val darkColors = darkColors(
        primary = BrandColors.primary,
        primaryVariant = BrandColors.primaryVariant,
        secondary = BrandColors.secondary,

        background = BrandColors.neutralLight,
        surface = BrandColors.neutralLight,

        onPrimary = BrandColors.neutralLight,
        onSecondary = BrandColors.neutralLight,

        onBackground = BrandColors.neutralDark,
        onSurface = BrandColors.neutralDark,
)

@Composable
fun ThemeContent(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colors = darkColors

    val typography = TextDefaults.getDefaultTextStyle()

    val shapes = AppShapes.defaultShapes




    MaterialTheme(
        colors = colors,
        typography = typography,
        shapes = shapes,
        content = content
    )
}

/**
 * The app's theme as one name: AppTheme(darkTheme) { ... } and AppTheme.ThemeContent(darkTheme) { ... }
 * both wrap the content in ThemeContent above.
 */
object AppTheme {
    @Composable
    operator fun invoke(
        darkTheme: Boolean = isSystemInDarkTheme(),
        content: @Composable () -> Unit
    ) = app.theme.ThemeContent(darkTheme, content)

    @JvmStatic
    @Composable
    fun ThemeContent(
        darkTheme: Boolean = isSystemInDarkTheme(),
        content: @Composable () -> Unit
    ) = app.theme.ThemeContent(darkTheme, content)
}
