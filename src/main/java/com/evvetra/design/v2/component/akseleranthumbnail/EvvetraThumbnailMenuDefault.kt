/*
 * Builds a menu row from EvvetraThumbnailMenu with an optional trailing image, forwarding text,
 * left icon, elevation and click handler unchanged. When rightIcon is null the content slot is
 * still passed but draws nothing, leaving that side of the row empty.
 */
package com.evvetra.design.v2.component.akseleranthumbnail

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun EvvetraThumbnailMenuDefault(
    modifier: Modifier = Modifier,
    @DrawableRes leftIcon: Int? = null,
    text: String,
    @DrawableRes rightIcon: Int? = null,
    elevation: Dp = 1.dp,
    onClick: (() -> Unit)? = null,
) {
    EvvetraThumbnailMenu(
        modifier = modifier,
        leftIcon = leftIcon,
        text = text,
        content = {
            if (rightIcon != null) {
                // The icon is decorative, so contentDescription is null and accessibility services
                // skip it; the padding adds 8 dp after it.
                Image(
                    painter = painterResource(id = rightIcon),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 8.dp),
                )
            }
        },
        elevation = elevation,
        onClick = onClick,
    )
}
