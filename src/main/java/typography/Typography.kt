package typography

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The typography of the MaterialTheme around the caller; the app's styles read from it
 * (typography.body1Size14) carry the app's own font family whatever theme is current.
 */
val typography: Typography
    @Composable
    @ReadOnlyComposable
    get() = MaterialTheme.typography

/**
 * The same typography for callers that ask for it as a function.
 */
@Composable
@ReadOnlyComposable
@JvmName("currentTypography")
fun getTypography(): Typography = MaterialTheme.typography
