package com.evvetra.design.v2.component.akseleranshimmering

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evvetra.design.v2.extensions.shimmering

/**
 * The placeholder block shown while loading: its size (null width or height fills the parent) and
 * its outline.
 */
class EvvetraShimmeringShape(
    val width: Dp?,
    val height: Dp?,
    val shape: Shape,
)

/** Placeholder blocks for an avatar image, a title line and a subtitle line. */
object EvvetraShimmeringDefaults {
    fun shapeImage(): EvvetraShimmeringShape = EvvetraShimmeringShape(null, null, CircleShape)

    fun shapeTitle(): EvvetraShimmeringShape =
        EvvetraShimmeringShape(160.dp, 18.dp, RoundedCornerShape(4.dp))

    fun shapeSubtitle(): EvvetraShimmeringShape =
        EvvetraShimmeringShape(100.dp, 12.dp, RoundedCornerShape(4.dp))
}

/**
 * While isLoading, a shimmering block of the given shape stands in for content; otherwise content
 * is shown.
 */
@Composable
fun EvvetraShimmering(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    shape: EvvetraShimmeringShape,
    content: @Composable () -> Unit,
) {
    EvvetraShimmering(
        modifier = modifier,
        isLoading = isLoading,
        contentBeforeLoading = {
            var block: Modifier = Modifier
            block = if (shape.width != null) block.width(shape.width) else block.fillMaxSize()
            if (shape.height != null) block = block.height(shape.height)
            Box(modifier = block.clip(shape.shape).shimmering())
        },
        contentAfterLoading = content,
    )
}
