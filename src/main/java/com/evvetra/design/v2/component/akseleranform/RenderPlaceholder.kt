/*
 * Shows placeholder text styled by applying getBody2Size16 to the theme typography, a different
 * style from the label's getBody1Size14.
 */
package com.evvetra.design.v2.component.akseleranform

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.design.theme.getBody2Size16
import theme.getTypography

internal class RenderPlaceholder(private val placeholder: String) {

  @Composable
  fun renderPlaceholder() {
    Text(
      text = placeholder,
      style = getBody2Size16(getTypography())
    )
  }
}
