/*
 * Wraps the Material 3 Switch so callers pass only state, callback, modifier and optional thumb
 * content, while the colors come from CalculatorResult. Checked and unchecked states share one
 * thumb color, and the unchecked border uses the unchecked track color.
 */
package com.evvetra.design.v2.component.akseleranswitch

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.CalculatorResult

@Composable
fun EvvetraSwitch(
    modifier: Modifier = Modifier,
    thumbContent: (@Composable () -> Unit)? = null,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?
) {

    // Only the enabled checked and unchecked colors are overridden here, so disabled colors and
    // any other slots keep their SwitchDefaults values; a null onCheckedChange is forwarded
    // unchanged.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        thumbContent = thumbContent,
        colors = SwitchDefaults.colors(
            checkedThumbColor = CalculatorResult.switchThumb(),
            checkedTrackColor = CalculatorResult.switchTrackChecked(),
            uncheckedThumbColor = CalculatorResult.switchThumb(),
            uncheckedTrackColor = CalculatorResult.switchTrackUnchecked(),
            uncheckedBorderColor = CalculatorResult.switchTrackUnchecked(),
        )
    )
}
