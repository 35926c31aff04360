/*
 * Draws a full-width, 40dp-tall menu row on an elevated Surface with 2dp rounded corners. An
 * optional icon and a text label sit on the left, and caller-supplied content sits at the right
 * end. A weighted inner row takes all spare width, which pushes that content to the end.
 */
package com.evvetra.design.v2.component.akseleranthumbnail

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.CalculatorResult
import app.design.theme.getBody1Size14
import theme.getTypography
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain

@Composable
fun EvvetraThumbnailMenu(modifier: Modifier = Modifier,
                           @DrawableRes leftIcon: Int? = null,
                           text: String,
                           content: @Composable RowScope.() -> Unit,
                           elevation: Dp = 1.dp,
                           onClick: (()-> Unit)? = null
) {

    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .clickable { onClick?.invoke() },
        shape = RoundedCornerShape(2.dp),
        elevation = elevation) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives this group only the width left after the trailing content is
            // measured, so the content keeps its own size flush against the right padding.
            Row(Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {
                // The 24dp icon and its 12dp gap appear only when a drawable id is given.
                // Otherwise the text starts right at the left padding.
                leftIcon?.let {
                    Image(modifier = Modifier.size(24.dp), painter = painterResource(id = it), contentDescription = null)
                    Spacer(modifier = Modifier.width(12.dp))
                }
                EvvetraTextPlain(text = text, color = CalculatorResult.textColor(), style = getTypography().getBody1Size14())
            }
            // Content runs in the outer RowScope, so its children lay out beside the weighted
            // group within the full row.
            content.invoke(this)
        }
    }

}
