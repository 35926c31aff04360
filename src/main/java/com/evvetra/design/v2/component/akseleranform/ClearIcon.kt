/*
 * Draws a 12 dp clear icon, 8 dp below its top edge. A tap passes an empty string to the callback
 * given at construction, so the text only clears if the owner stores that value.
 */
package com.evvetra.design.v2.component.akseleranform

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.res2.DrawableIds

class ClearIcon(
    private val onValueChange: (String) -> Unit
) {
    @Composable
    fun renderClearIcon() {
        Image(
            painter = painterResource(id = DrawableIds.icClear),
            contentDescription = "clear",
            modifier = Modifier
                .padding(top = 8.dp)
                .size(12.dp)
                .clickable {
                    // An empty string is the only value this icon ever reports.
                    onValueChange("")
                }
        )
    }
}
