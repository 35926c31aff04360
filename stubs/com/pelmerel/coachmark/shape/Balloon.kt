/* Stand-in for the coach-mark library's tooltip shape (com.pelmerel.coachmark, an outside Compose UI library not served
 * by Maven Central): a rounded box with a small arrow on the side that points at the highlighted view. */
package com.pelmerel.coachmark.shape

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The side of the balloon the arrow sits on (Top points up at a view above the balloon, and so on). */
sealed class Arrow(val size: Dp) {
    class Top(size: Dp = 8.dp) : Arrow(size)
    class Bottom(size: Dp = 8.dp) : Arrow(size)
    class Start(size: Dp = 8.dp) : Arrow(size)
    class End(size: Dp = 8.dp) : Arrow(size)
}

@Composable
fun Balloon(
    arrow: Arrow,
    backgroundColor: Color,
    contentPadding: PaddingValues,
    width: Modifier = Modifier,
    shadowElevation: Dp = 0.dp,
    tooltipContent: @Composable () -> Unit
) {
    val body = @Composable {
        Surface(
            modifier = width,
            shape = RoundedCornerShape(8.dp),
            color = backgroundColor,
            elevation = shadowElevation
        ) {
            Box(modifier = Modifier.padding(contentPadding)) { tooltipContent() }
        }
    }
    when (arrow) {
        is Arrow.Top, is Arrow.Bottom -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
            if (arrow is Arrow.Top) ArrowHead(arrow, backgroundColor)
            body()
            if (arrow is Arrow.Bottom) ArrowHead(arrow, backgroundColor)
        }
        is Arrow.Start, is Arrow.End -> Row(verticalAlignment = Alignment.CenterVertically) {
            if (arrow is Arrow.Start) ArrowHead(arrow, backgroundColor)
            body()
            if (arrow is Arrow.End) ArrowHead(arrow, backgroundColor)
        }
    }
}

/** A triangle in the balloon's colour whose tip points away from the balloon. */
@Composable
private fun ArrowHead(arrow: Arrow, color: Color) {
    Canvas(modifier = Modifier.size(arrow.size * 2, arrow.size).let {
        if (arrow is Arrow.Start || arrow is Arrow.End) Modifier.size(arrow.size, arrow.size * 2) else it
    }) {
        val w = size.width
        val h = size.height
        val path = Path().apply {
            when (arrow) {
                is Arrow.Top -> { moveTo(0f, h); lineTo(w / 2, 0f); lineTo(w, h) }
                is Arrow.Bottom -> { moveTo(0f, 0f); lineTo(w / 2, h); lineTo(w, 0f) }
                is Arrow.Start -> { moveTo(w, 0f); lineTo(0f, h / 2); lineTo(w, h) }
                is Arrow.End -> { moveTo(0f, 0f); lineTo(w, h / 2); lineTo(0f, h) }
            }
            close()
        }
        drawPath(path, color)
    }
}
