/*
 * Draws a horizontal dashed line on a Canvas whose height equals the stroke width, repeating
 * dash-then-gap segments from the left edge across the full width.
 */
package com.evvetra.design.v2.component.akselerandashedhorizontalline

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun DashedHorizontalLine(
    modifier: Modifier = Modifier,
    color: Color = Color.Black,
    dashWidth: Dp = 4.dp,
    dashGap: Dp = 4.dp,
    strokeWidth: Dp = 2.dp
) {
    Canvas(
        modifier = modifier.height(strokeWidth),
        onDraw = {
            val y = size.height / 2
            val totalWidth = size.width
            val dashWidthPx = dashWidth.toPx()
            val dashGapPx = dashGap.toPx()

            // Draw dashed line
            var startX = 0f
            while (startX < totalWidth) {
                drawLine(
                    color = color,
                    start = Offset(startX, y),
                    end = Offset(startX + dashWidthPx, y),
                    strokeWidth = strokeWidth.toPx()
                )
                // Each step advances one dash plus one gap, so with the 4dp defaults a new dash
                // starts every 8dp.
                startX += dashWidthPx + dashGapPx
            }
        }
    )
}
