/*
 * Paints a grey gradient that sweeps across content while it loads. The size measured by
 * onGloballyPositioned sets the range of an infinite animation. When isShimmering is false, the
 * modifier is returned unchanged.
 */
package com.evvetra.design.v2.extensions

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

/**
 * # ViewModifier Shimmeringnya Loading Modifier
 */
fun Modifier.shimmering(isShimmering: Boolean = true): Modifier = composed {
    // The size starts at zero, so the first pass animates from 0 to 0. Writing the measured size
    // recomposes with a range based on the width.
    var size by remember { mutableStateOf(IntSize.Zero) }
    val transition = rememberInfiniteTransition()
    // For example, a width of 100 px moves the start from -200 to 200 over 1000 ms and then
    // restarts. The band runs from the start to start + 100, down to the full height.
    val startOffsetX by transition.animateFloat(
        initialValue = if (isShimmering) -2 * size.width.toFloat() else 0f,
        targetValue = if (isShimmering) 2 * size.width.toFloat() else 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000)
        )
    )
    if (isShimmering) {
        this.background(
            brush = Brush.linearGradient(
                listOf(
                    Color(0xFFB8B5B5),
                    Color(0xFF8F8B8B),
                    Color(0xFFB8B5B5)
                ),
                start = Offset(startOffsetX, 0f),
                end = Offset(startOffsetX + size.width.toFloat(), size.height.toFloat())
            )
        ).onGloballyPositioned {
            size = it.size
        }
    } else {
        // With shimmering off, nothing is drawn and the size is not tracked.
        this
    }
}
