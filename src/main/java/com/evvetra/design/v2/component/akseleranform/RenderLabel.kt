/*
 * Shows a field label as plain text, styled by applying getBody1Size14 to the typography from
 * getTypography.
 */
package com.evvetra.design.v2.component.akseleranform

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.design.theme.getBody1Size14
import theme.getTypography

internal class RenderLabel(private val label: String) {

  @Composable
  fun renderLabel() {
    Text(
      text = label,
      style = getBody1Size14(getTypography())
    )
  }
}
