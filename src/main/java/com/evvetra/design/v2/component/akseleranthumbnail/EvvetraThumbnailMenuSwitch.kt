/*
 * Fills the trailing slot of EvvetraThumbnailMenu with an EvvetraSwitch, giving a labelled toggle
 * row.
 */
package com.evvetra.design.v2.component.akseleranthumbnail

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evvetra.design.v2.component.akseleranswitch.EvvetraSwitch

@Composable
fun EvvetraThumbnailMenuSwitch(modifier: Modifier = Modifier,
                           @DrawableRes leftIcon: Int? = null,
                           text: String,
                           checked: Boolean,
                           elevation: Dp = 1.dp,
                           onCheckedChange: ((Boolean) -> Unit)? = null) {

    // No onClick is passed, so the row's own tap does nothing. Toggles are reported only through
    // the switch's onCheckedChange.
    EvvetraThumbnailMenu(modifier, leftIcon, text, content = {
        EvvetraSwitch(checked = checked, onCheckedChange = onCheckedChange)
    }, elevation)

}
