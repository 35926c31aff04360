/*
 * Draws a vector icon with a fixed gray tint and the given accessibility description; the password
 * toggle uses it as its button content.
 */
package com.evvetra.design.v2.component.akseleranform

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

internal class RenderIcon(private val image: ImageVector, private val description: String) {

  @Composable
  fun renderIcon() {
    Icon(imageVector = image, contentDescription = description, tint = Color.Gray)
  }
}
