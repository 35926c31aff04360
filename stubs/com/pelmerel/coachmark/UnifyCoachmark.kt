/* Stand-in for the coach-mark library's host (com.pelmerel.coachmark, an outside Compose UI library not served by Maven
 * Central). UnifyCoachmark lays the content out and, while a key of its scope shows, dims the screen with the overlay
 * effect's colour except for a cut-out around the registered view, places that view's tooltip beside it, and maps taps
 * on the overlay to the OverlayClickEvent the caller chooses. */
package com.pelmerel.coachmark

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import com.pelmerel.coachmark.model.HighlightedViewConfig
import com.pelmerel.coachmark.model.OverlayClickEvent
import com.pelmerel.coachmark.model.ToolTipPlacement
import com.pelmerel.coachmark.overlay.DimOverlayEffect
import com.pelmerel.coachmark.scope.CoachMarkScope

/** The scope of the nearest UnifyCoachmark, for views that register themselves in it. */
val LocalCoachOverlayScope: ProvidableCompositionLocal<CoachMarkScope> =
    staticCompositionLocalOf { error("No UnifyCoachmark around this content") }

@Composable
fun UnifyCoachmark(
    overlayEffect: DimOverlayEffect,
    onOverlayClicked: (Any) -> OverlayClickEvent = { OverlayClickEvent.None },
    content: @Composable CoachMarkScope.() -> Unit
) {
    val scope = remember { CoachMarkScope() }
    var origin by remember { mutableStateOf(Offset.Zero) }
    Box(modifier = Modifier.onGloballyPositioned { origin = it.boundsInRoot().topLeft }) {
        CompositionLocalProvider(LocalCoachOverlayScope provides scope) {
            scope.content()
        }
        val key = scope.currentCoachmark
        val target = key?.let { scope.targets[it] }
        if (key != null && target != null) {
            val hole = target.bounds.translate(-origin).inflate(target.config)
            CoachMarkOverlay(
                hole = hole,
                config = target.config,
                color = overlayEffect.color,
                onClick = {
                    when (onOverlayClicked(key)) {
                        OverlayClickEvent.GoNext -> scope.goNext()
                        OverlayClickEvent.GoPrevious -> scope.goPrevious()
                        OverlayClickEvent.DismissAll -> scope.hide()
                        OverlayClickEvent.None -> Unit
                    }
                }
            )
            TooltipBeside(hole = hole, placement = target.placement, tooltip = target.tooltip)
        }
    }
}

@Composable
private fun Rect.inflate(config: HighlightedViewConfig): Rect {
    val density = LocalDensity.current
    val direction = LocalLayoutDirection.current
    return with(density) {
        Rect(
            left = left - config.padding.calculateStartPadding(direction).toPx(),
            top = top - config.padding.calculateTopPadding().toPx(),
            right = right + config.padding.calculateEndPadding(direction).toPx(),
            bottom = bottom + config.padding.calculateBottomPadding().toPx()
        )
    }
}

/** The dim layer over the whole host with the hole cleared out of it; it takes every tap. */
@Composable
private fun CoachMarkOverlay(hole: Rect, config: HighlightedViewConfig, color: Color, onClick: () -> Unit) {
    val radius = with(LocalDensity.current) {
        when (val shape = config.shape) {
            is HighlightedViewConfig.Shape.Rect -> shape.cornerRadius.toPx()
        }
    }
    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
    ) {
        drawRect(color)
        drawRoundRect(
            color = Color.Transparent,
            topLeft = hole.topLeft,
            size = hole.size,
            cornerRadius = CornerRadius(radius, radius),
            blendMode = BlendMode.Clear
        )
    }
}

/** Places the tooltip on the placement side of the hole, centred on it and kept inside the host. */
@Composable
private fun TooltipBeside(hole: Rect, placement: ToolTipPlacement, tooltip: @Composable () -> Unit) {
    Layout(content = tooltip, modifier = Modifier.fillMaxSize()) { measurables, constraints ->
        val loose = Constraints(maxWidth = constraints.maxWidth, maxHeight = constraints.maxHeight)
        val placeables = measurables.map { it.measure(loose) }
        layout(constraints.maxWidth, constraints.maxHeight) {
            placeables.forEach { p ->
                val x = when (placement) {
                    ToolTipPlacement.Start -> hole.left - p.width
                    ToolTipPlacement.End -> hole.right
                    else -> hole.center.x - p.width / 2f
                }
                val y = when (placement) {
                    ToolTipPlacement.Top -> hole.top - p.height
                    ToolTipPlacement.Bottom -> hole.bottom
                    else -> hole.center.y - p.height / 2f
                }
                p.place(
                    IntOffset(
                        x.toInt().coerceIn(0, (constraints.maxWidth - p.width).coerceAtLeast(0)),
                        y.toInt().coerceIn(0, (constraints.maxHeight - p.height).coerceAtLeast(0))
                    )
                )
            }
        }
    }
}
