package app.design.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * The app typography's 10 sp body style read without a Typography receiver, for the screens that
 * pass it straight to resolveTextStyle.
 */
val body1Size10: TextStyle
    @Composable
    get() = Typography.body1Size10
