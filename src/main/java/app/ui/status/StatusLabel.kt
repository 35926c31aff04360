/*
 * Bundles a background color and text, both held as Int, with a Compose Color for a status label's
 * text.
 */
package app.ui.status

import androidx.compose.ui.graphics.Color

data class StatusLabel(
    val backgroundColor: Int,
    val text: Int,
    val textColor: Color
)
