/*
 * Draws an animated loading spinner as a ring of rounded dashes on a 32dp canvas, centred in a
 * column that fades in and out with isLoading. An infinite transition counts from 0 to 8 each
 * second. Each draw first paints the inactive track, then overlays active-colour dashes with
 * rising alpha, rotated by the whole-number part of that count.
 */
package com.evvetra.design.v2.component.akseleranprogressbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.dp
import theme.AkseleranTheme

/**
 * The modifier goes on the column, not the canvas, so the default fills the parent and centres the
 * fixed-size spinner.
 */
@Composable
fun EvvetraProgressBarCircular(
    modifier: Modifier = Modifier.fillMaxSize(),
    isLoading: Boolean = true
){

    val NUMBER_OF_DASHES = 8
    val SOLID_DASHES_COLOR: Color = AkseleranTheme.progressInactiveColor()
    // With 8 dashes the coerce leaves this at 8, so the overlay loop runs for counts 0 through 8
    // inclusive.
    val PAINT_COLOR_1: Int = 8.coerceIn(1, NUMBER_OF_DASHES)
    val PAINT_COLOR_1_VALUE = AkseleranTheme.progressActiveColor()
    val infiniteTransition: InfiniteTransition = rememberInfiniteTransition()
    // Only the integer part is read while drawing, so the highlight moves in eight discrete steps
    // per second. The restart from 8 to 0 looks continuous because 8 steps of 45 degrees make a
    // full turn.
    val angle: State<Float> = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = NUMBER_OF_DASHES.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )

    // 360 / 8 = 45 degrees between neighbouring dashes.
    val angleProgress = 360f / NUMBER_OF_DASHES

    AnimatedVisibility(
        visible = isLoading,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each dash is a horizontal rounded bar set against the right edge, vertically
            // centred, then rotated about the centre. For a 100 px square the bar is 30 long and
            // 12.5 thick, with corner radius 6.25 and top-left (70, 43.75). The centring offsets
            // stay 0 unless the canvas is not square.
            Canvas(
                modifier = Modifier
                    .progressSemantics()
                    .size(32.dp),
                onDraw = {
                    val strokeSize = minOf(size.width, size.height).times(0.3f)
                    val width = (minOf(size.width, size.height) / NUMBER_OF_DASHES)
                    val height = minOf(strokeSize, width)

                    val cornerRadius = height / 2
                    val cornerRadiusSize = CornerRadius(cornerRadius)

                    val horizontalCenterOffset = (size.width - size.height).coerceAtLeast(0f) / 2f
                    val verticalCenterOffset = (size.height - size.width).coerceAtLeast(0f) / 2f

                    val startPosition =
                        Offset(
                            x = minOf(size.width, size.height).minus(strokeSize) + horizontalCenterOffset,
                            y = minOf(size.width, size.height).minus(width) / 2 + verticalCenterOffset)

                    val spaceVarSize = Size(strokeSize, width)

                    val dashSteps = 360 / NUMBER_OF_DASHES

                    for (currentAngle in 0..360 step dashSteps) {
                        // Paints the inactive track as one dash at each 45-degree step, underneath
                        // the animated overlay.
                        rotate(
                            degrees = currentAngle.toFloat(),
                            pivot = center
                        ) {
                            drawRoundRect(
                                color = SOLID_DASHES_COLOR,
                                topLeft = startPosition,
                                size = spaceVarSize,
                                cornerRadius = cornerRadiusSize
                            )
                        }
                    }

                    for (dasheCount in 0..PAINT_COLOR_1) {
                        // 1 / 8 = 0.125 of alpha per step, so count 0 is fully transparent and
                        // count 8 is opaque.
                        val colorAlpha: Float = 1f / NUMBER_OF_DASHES

                        // Each animated dash sits one step further on, with a higher alpha.
                        val currentAngle =
                            (angle.value.toInt() + dasheCount) * angleProgress

                        // Only the alpha changes, so the sweep's tail fades into the inactive
                        // dashes beneath.
                        val color = PAINT_COLOR_1_VALUE.copy(
                            alpha = (dasheCount * colorAlpha).coerceIn(0f, 1f)
                        )

                        // Positive degrees turn clockwise, so more opaque dashes sit further
                        // clockwise. With angle at 2.6, count 3 lands at (2 + 3) * 45 = 225
                        // degrees with alpha 0.375.
                        rotate(
                            degrees = currentAngle,
                            pivot = center
                        ) {
                            drawRoundRect(
                                color = color,
                                topLeft = startPosition,
                                size = spaceVarSize,
                                cornerRadius = cornerRadiusSize
                            )
                        }

                    }

                }
            )
        }
    }
}
