/*
 * Places the image-based language toggle in the trailing content slot of EvvetraThumbnailMenu,
 * passing modifier, optional left icon and text straight through. The modifier shapes the menu
 * row, not the toggle, which gets only checked and the callback.
 */
package com.evvetra.design.v2.component.akseleranthumbnail

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evvetra.design.v2.component.akseleranswitch.EvvetraSwitchLanguage

@Composable
fun EvvetraThumbnailMenuLanguage(
    modifier: Modifier = Modifier,
    @DrawableRes leftIcon: Int? = null,
    text: String,
    checked: Boolean,
    onCheckedChange: () -> Unit,
) {
    EvvetraThumbnailMenu(
        modifier = modifier,
        leftIcon = leftIcon,
        text = text,
        content = {
            EvvetraSwitchLanguage(
                checked = checked,
                onCheckedChange = onCheckedChange,
            )
        },
    )
}
