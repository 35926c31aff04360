/*
 * Turns a numeric value into a text-field update, so components that produce numbers can drive the
 * same text callback.
 */
package com.evvetra.design.v2.component.akseleranform

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal class LongValueChangeHandler(private val onValueChange: (TextFieldValue) -> Unit) :
  (Long) -> Unit {

  // Places the cursor at the end of the new text.
  fun onLongValueChange(value: Long) {
    // For 1500 the text is "1500" and the cursor lands at offset 4.
    onValueChange(
      TextFieldValue(
        value.toString(),
        TextRange(value.toString().length)
      )
    )
  }

  override fun invoke(value: Long) {
    onLongValueChange(value)
  }

}
