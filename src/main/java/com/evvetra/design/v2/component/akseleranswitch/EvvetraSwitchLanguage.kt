/*
 * Draws a language toggle as a fixed 90 by 22 dp image rather than a Switch, picking one of two
 * drawables from the checked flag. A tap anywhere on the image calls onCheckedChange with no
 * argument, so the caller must flip its own state.
 */
package com.evvetra.design.v2.component.akseleranswitch

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.res2.DrawableIds

@Composable
fun EvvetraSwitchLanguage(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: () -> Unit,
) {
    // Despite its name, resId holds a Painter, and the description string is what accessibility
    // services read for each state.
    val (resId, description) = when (checked) {
        true -> painterResource(id = DrawableIds.icon_switch_en) to "checked"
        false -> painterResource(id = DrawableIds.icon_switch_bn) to "unchecked"
    }

    // The caller's modifier comes before size, so a size the caller sets takes precedence over 90
    // by 22 dp.
    Image(
        painter = resId,
        contentDescription = description,
        modifier = modifier
            .size(90.dp, 22.dp)
            .clickable(
                onClick = { onCheckedChange() },
            ),
    )
}
