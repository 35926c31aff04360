/*
 * Shows a determinate horizontal progress bar that stretches to the available width. It uses a
 * Material 3 linear indicator with square stroke ends, a caller-chosen height and colours, and
 * animated changes to the progress value.
 */
package com.evvetra.design.v2.component.akseleranprogressbar

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.design.theme.EvvetraColors

@Composable
fun EvvetraProgressBarLinear(
    modifier: Modifier = Modifier,
    height: Dp = 4.dp,
    progress: Float,
    color: Color = EvvetraColors.progressColor(),
    trackColor: Color = EvvetraColors.progressTrackColor(),
){

    // Each new progress target animates over one second from the value currently shown, so a jump
    // from 0.2 to 0.8 sweeps smoothly instead of snapping.
    val progressAnimation=animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(1000)
    )

    LinearProgressIndicator(
        progress = progressAnimation.value,
        modifier = modifier
            .height(height)
            .fillMaxWidth(),
        color = color,
        trackColor = trackColor,
        strokeCap = StrokeCap.Butt)
}
