/*
 * Renders an icon button that shows the supplied icon through RenderIcon and, when clicked, runs
 * TogglePasswordVisibility on the shared visibility state.
 */
package com.evvetra.design.v2.component.akseleranform

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector

internal class RenderPasswordToggle(
  private val passwordVisibility: MutableState<Boolean>,
  private val image: ImageVector,
  private val description: String
) {

  @Composable
  fun renderPasswordToggle() {
    IconButton(
      onClick = remember(passwordVisibility) {
        TogglePasswordVisibility(
          passwordVisibility
        )
      }
    ) {
      RenderIcon(image, description).renderIcon()
    }
  }

}
