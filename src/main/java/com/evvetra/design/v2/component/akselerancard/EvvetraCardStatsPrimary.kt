/*
 * Renders a stats row: a 32dp decorative icon on the left, then a column stacking a bold headline
 * over a smaller secondary line, and applies the caller's modifier only to the outer Row.
 */
package com.evvetra.design.v2.component.akselerancard

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.body1Size14
import theme.body2Bold16
import theme.typography
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain

@Composable
fun EvvetraCardStatsPrimary(
    modifier: Modifier = Modifier,
    @DrawableRes leftIcon: Int,
    topText: String,
    bottomText: String
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon's align(Alignment.Top) overrides the Row's CenterVertically for this child
        // only, so it stays level with the first text line when the two lines together stand
        // taller than 32dp. The null contentDescription marks the icon as decorative for
        // accessibility services.
        Image(
            modifier = Modifier
                .padding(end = 8.dp)
                .size(32.dp)
                .align(Alignment.Top),
            painter = painterResource(leftIcon),
            contentDescription = null
        )

        // The Column is sized only by its two texts, so the Row's width limits how much room they
        // get.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            EvvetraTextPlain(
                text = topText,
                style = typography.body2Bold16
            )

            EvvetraTextPlain(
                text = bottomText,
                style = typography.body1Size14
            )
        }
    }
}
