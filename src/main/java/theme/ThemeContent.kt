package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The app's theme (app.theme.ThemeContent) for the screens that take it from this package.
 */
@Composable
fun ThemeContent(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) = app.theme.ThemeContent(darkTheme, content)

/**
 * The theme of the lender screens: the app's theme.
 */
@Composable
fun LenderTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) = app.theme.ThemeContent(darkTheme, content)

/**
 * Typography of the calculator and list sheets: the typography of the current theme.
 */
object AkseleranCalculatorTheme {
    val typography: Typography
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.typography
}
