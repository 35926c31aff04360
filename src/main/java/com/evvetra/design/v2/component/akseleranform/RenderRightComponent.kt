/*
 * Hosts any caller-supplied composable inside a Box that adds 16dp end padding, so the content
 * sits 16dp in from the end edge of its slot.
 */
package com.evvetra.design.v2.component.akseleranform

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class RenderRightComponent(private val rightComponent: @Composable () -> Unit) {

  @Composable
  fun renderRightComponent() {
    Box(
      modifier = Modifier.padding(end = 16.dp)
    ) {
      rightComponent()
    }
  }

}
