/*
 * Lays out a compact stat row in a ConstraintLayout: a 24dp icon on the left, two text lines
 * stacked to its right, and a 12dp info icon at the end that calls onClick. The info icon appears
 * only when onClick is given. Both text lines start 10dp after the icon.
 */
package com.evvetra.design.v2.component.akselerancard

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import theme.body1Size14
import theme.body2Bold12
import theme.typography
import app.res2.DrawableIds
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain

@Composable
fun EvvetraCardStatsSecondary(
    modifier: Modifier = Modifier,
    @DrawableRes leftIcon: Int,
    topText: String,
    bottomText: String,
    onClick: (() -> Unit)? = null
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        // The infoIcon reference is always created, but it is only bound when onClick is non-null.
        val (icon, textTop, textBottom, infoIcon) = createRefs()

        Image(
            modifier = Modifier
                .size(24.dp)
                .constrainAs(icon) {
                    // Linking both top and bottom to the parent centres the icon vertically in the
                    // row's height.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            painter = painterResource(leftIcon),
            contentDescription = null
        )

        EvvetraTextPlain(
            modifier = Modifier.constrainAs(textTop) {
                // The top text has no end constraint, so it keeps its own width instead of the
                // span used by the bottom text.
                start.linkTo(icon.end, 10.dp)
                // The top text hangs from the bottom text, not from the parent top, so the pair
                // stacks upward from the parent bottom.
                bottom.linkTo(textBottom.top)
            },
            text = topText,
            textStyle = typography.body1Size14,
        )

        EvvetraTextPlain(
            modifier = Modifier.constrainAs(textBottom) {
                start.linkTo(icon.end, 10.dp)
                bottom.linkTo(parent.bottom)
                // When onClick is null no composable is bound to infoIcon, so the end links to the
                // parent instead.
                if (onClick != null) end.linkTo(infoIcon.start, 3.dp) else end.linkTo(parent.end)
                // The bottom text's width is held to the span between its start and end anchors,
                // so it cannot run under the info icon.
                width = Dimension.fillToConstraints
            },
            text = bottomText,
            textStyle = typography.body2Bold12
        )

        if (onClick != null) {
            Image(
                modifier = Modifier
                    .size(12.dp)
                    .clickable(onClick = onClick)
                    .constrainAs(infoIcon) {
                        end.linkTo(parent.end)
                        // The icon's bottom edge lines up with the bottom text's bottom edge.
                        bottom.linkTo(textBottom.bottom)
                    },
                painter = painterResource(DrawableIds.ic_info),
                contentDescription = "ic_info",
            )
        }
    }
}
