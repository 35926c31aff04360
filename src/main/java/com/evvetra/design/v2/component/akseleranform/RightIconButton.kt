/*
 * Draws a 24 dp trailing icon button, with the icon taken from the drawable resource id passed in.
 * A tap asks for focus through the given requester and then runs the optional click callback.
 */
package com.evvetra.design.v2.component.akseleranform

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

class RightIconButton(
    private val focusRequester: FocusRequester,
    private val onClickRightIcon: (() -> Unit)?,
    private val rightIcon: Int
) {
    @Composable
    fun renderRightIconButton() {
        // Focus is requested before the callback runs. With a null callback, the tap only moves
        // focus.
        IconButton(
            onClick = {
                focusRequester.requestFocus()
                onClickRightIcon?.invoke()
            },
            modifier = Modifier.size(24.dp)
        ) {
            Icon(painter = painterResource(id = rightIcon), contentDescription = "right_icon")
        }
    }
}
