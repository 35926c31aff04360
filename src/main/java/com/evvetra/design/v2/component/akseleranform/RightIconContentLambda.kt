/*
 * Draws a 24 dp icon button for the right side of the field. A click is routed through
 * RequestFocusAndClick, and RenderRightIcon draws the button's content from the rightIcon value.
 */
package com.evvetra.design.v2.component.akseleranform

import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp

internal class RightIconContentLambda(
    private val focusRequester: FocusRequester?,
    private val onClickRightIcon: () -> Unit,
    private val rightIcon: Int?,
    private val dirty: Int,
) {
    @Composable
    fun RightIconContent() {
        // If focusRequester is null, a click does nothing. If rightIcon is null, the button still
        // takes its 24 dp but shows no icon.
        IconButton(
            onClick = { focusRequester?.let { RequestFocusAndClick(it, onClickRightIcon)() } },
            modifier = Modifier.size(24.dp),
            content = @Composable { rightIcon?.let { RenderRightIcon(it).renderRightIcon() } }
        )

    }
}
