/*
 * Draws a tappable radio icon, optionally followed by a text label, whose icon, tint and text
 * colour depend on the selected and enabled flags. The component holds no state of its own. A tap
 * reports the inverted value through onValueChanged, and the caller must pass the new value back
 * in for the icon to change.
 */
package com.evvetra.design.v2.component.akseleranradiobutton

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import app.design.theme.getBody1Size14
import theme.getTypography

@Composable
fun EvvetraRadioButton(
    value: Boolean,
    text: String? = null,
    enable: Boolean = true,
    onValueChanged: (Boolean) -> Unit,
    contentDescription: String? = null
) {
    // The selected icon shows only when value and enable are both true, so a disabled button that
    // is selected looks unselected.
    val drawable = when {
        value and enable -> DrawableIds._v2_ic_selected_radio_button
        else -> DrawableIds._v2_ic_unselected_radio_button
    }
    val lTextColor = when {
        enable.not() -> EvvetraColors.disabled()
        else -> Color(0xFF5C5C5C)
    }
    val tint = when {
        enable.not() -> EvvetraColors.disabled()
        else -> EvvetraColors.primary()
    }
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        text?.let {
            // The accessibility description gets " checked" appended when value is true, and a
            // null description stays null.
            Icon(
                painter = painterResource(id = drawable),
                contentDescription = contentDescription?.let { if (value) "$it checked" else it },
                modifier = Modifier.clickable {
                    // Taps on a disabled button are ignored, and only the icon is clickable, not
                    // the label.
                    if (enable) {
                        onValueChanged(value.not())
                    }
                },
                tint = tint
            )
            Spacer(modifier = Modifier.width(6.dp))
            EvvetraTextPlain(text = text, color = lTextColor, style = getTypography().getBody1Size14())
        } ?: run {
            // With no text, only the icon and its trailing 6dp spacer are drawn.
            Icon(
                painter = painterResource(id = drawable),
                contentDescription = contentDescription?.let { if (value) "$it checked" else it },
                modifier = Modifier.clickable {
                    if (enable) {
                        onValueChanged(value.not())
                    }
                },
                tint = tint
            )
            Spacer(modifier = Modifier.width(6.dp))
        }
    }
}
