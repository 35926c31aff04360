/*
 * Draws a small clickable clear icon, 12dp with 8dp top padding; tapping it runs a ClearTextAction
 * that sends empty text through the given callback.
 */
package com.evvetra.design.v2.component.akseleranform

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.res2.DrawableIds

internal class RenderClearIcon(private val onValueChange: (TextFieldValue) -> Unit) {

  @Composable
  fun renderClearIcon() {
    Image(
      painter = painterResource(id = DrawableIds.ic_clear),
      contentDescription = "clear",
      modifier = Modifier
        .padding(top = 8.dp)
        .size(12.dp)
        .clickable(
          onClick = remember(onValueChange) {
            ClearTextAction(onValueChange)
          }
        )
    )
  }

}
