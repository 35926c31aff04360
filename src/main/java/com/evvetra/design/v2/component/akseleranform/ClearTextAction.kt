/*
 * Adapts a text-change callback into a no-argument click handler that sends empty text with the
 * cursor at zero.
 */
package com.evvetra.design.v2.component.akseleranform

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal class ClearTextAction(private val onValueChange: (TextFieldValue) -> Unit) : () -> Unit {

  fun clearText() {
    onValueChange(TextFieldValue("", TextRange(0)))
  }

  override fun invoke() {
    clearText()
  }

}
