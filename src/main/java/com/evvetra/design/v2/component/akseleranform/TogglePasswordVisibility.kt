/*
 * Each call reads the shared state through isPasswordVisibility and writes back its negation
 * through setPasswordVisibility, so it can serve as a click handler.
 */
package com.evvetra.design.v2.component.akseleranform

import androidx.compose.runtime.MutableState

internal class TogglePasswordVisibility(private val passwordVisibility: MutableState<Boolean>) :
  () -> Unit {

  fun togglePasswordVisibility() {
    setPasswordVisibility(
      passwordVisibility,
      isPasswordVisibility(passwordVisibility).not()
    )
  }

  override fun invoke() {
    togglePasswordVisibility()
  }

}
