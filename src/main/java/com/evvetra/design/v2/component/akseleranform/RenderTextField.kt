/*
 * Gathers the field's value, input type, display flags, hint, limit and amount-suggestion state
 * and passes them all to GetSupportingComponent, with focus read from shared state.
 */
package com.evvetra.design.v2.component.akseleranform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import com.evvetra.design.v2.component.akseleranamountsuggestion.EvvetraAmountSuggestionState

internal class RenderTextField(
  private val value: TextFieldValue,
  private val type: FormInputType,
  private val supportingComponent: @Composable () -> Unit,
  private val showGuideline: Boolean,
  private val errorText: String,
  private val showCharacterCounter: Boolean,
  private val hintText: String,
  private val limit: Int,
  private val amountSuggestionState: EvvetraAmountSuggestionState,
  private val onValueChange: (TextFieldValue) -> Unit,
  private val isFocus: State<Boolean>
) {

  @Composable
  fun renderTextField() {
    GetSupportingComponent(
      value,
      type,
      supportingComponent,
      showGuideline,
      errorText,
      isFocus.value,
      showCharacterCounter,
      hintText,
      limit,
      amountSuggestionState,
      remember(onValueChange) { LongValueChangeHandler(onValueChange) },
    )
  }

}
