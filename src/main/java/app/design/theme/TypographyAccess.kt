package app.design.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The app's Typography (Typography.kt) asked for in its getter form.
 */
@JvmName("appTypography")
fun getTypography(): androidx.compose.material.Typography = Typography

/**
 * The typography of the MaterialTheme around the caller.
 */
val typography: androidx.compose.material.Typography
    @Composable
    @ReadOnlyComposable
    @JvmName("currentTypography")
    get() = MaterialTheme.typography
