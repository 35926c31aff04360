/*
 * Draws a checkbox icon with an optional label in a row. The checked state comes only from value,
 * and a tap just reports the flipped value through onValueChanged, so the caller must pass the new
 * value back in. When disabled, the icon shows unchecked and grey whatever value is, and taps do
 * nothing.
 */
package com.evvetra.design.v2.component.akselerancheckbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evvetra.design.v2.component.akselerantext.EvvetraTextPlain
import app.res2.DrawableIds
import app.design.theme.EvvetraColors
import theme.akseleranTypography
import theme.body1Size14

@Composable
fun EvvetraCheckbox(value: Boolean, text: String? = null, enable: Boolean = true, onValueChanged: (Boolean) -> Unit, contentDescription: String? = null) {
    val iconCheck = painterResource(
        if (value && enable) DrawableIds.checkboxChecked
        else DrawableIds.checkboxUnchecked
    )

    val textColor = if (enable) Color(0xFF5C5C5C) else EvvetraColors.disabled

    val iconTint = if (enable) EvvetraColors.primary else EvvetraColors.disabled

    Row(verticalAlignment = Alignment.CenterVertically) {
        // Only the icon takes taps. The label does not toggle the value.
        Icon(
            painter = iconCheck,
            contentDescription = "$contentDescription checked",
            modifier = Modifier.clickable { if (enable) onValueChanged(!value) },
            tint = iconTint
        )
        Spacer(modifier = Modifier.width(6.dp))
        // The label is drawn only when text is non-null. The 6 dp spacer before it stays either
        // way.
        text?.let { EvvetraTextPlain(text = it, style = akseleranTypography.body1Size14, color = textColor) }
    }
}
