/*
 * Draws an icon from an integer drawable resource id; the id must name a resource that
 * painterResource can load.
 */
package com.evvetra.design.v2.component.akseleranform

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

internal class RenderRightIcon(private val rightIcon: Int) {

  @Composable
  fun renderRightIcon() {
    Icon(
      painter = painterResource(id = rightIcon),
      contentDescription = "right_icon",
    )
  }

}
