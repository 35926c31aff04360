/* Stand-in for the coach-mark library's highlight model (com.pelmerel.coachmark, an outside Compose UI library not served
 * by Maven Central): how the highlighted view is cut out of the dim overlay. The library's OverlayClickEvent and
 * ToolTipPlacement enums are in the app's sources (com/pelmerel/coachmark/model). */
package com.pelmerel.coachmark.model

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The cut-out around the highlighted view: its shape and the space left around the view. */
class HighlightedViewConfig(
    val shape: Shape = Shape.Rect(),
    val padding: PaddingValues = PaddingValues(0.dp)
) {
    sealed class Shape {
        class Rect(val cornerRadius: Dp = 0.dp) : Shape()
    }
}
