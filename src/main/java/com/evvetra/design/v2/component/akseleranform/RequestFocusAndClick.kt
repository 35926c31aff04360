/*
 * Combines two click effects in fixed order: move focus to the field through its FocusRequester,
 * then run the optional right-icon callback if one is set.
 */
package com.evvetra.design.v2.component.akseleranform

import androidx.compose.ui.focus.FocusRequester

internal class RequestFocusAndClick(
  private val focusRequester: FocusRequester,
  private val onClickRightIcon: (() -> Unit)?
) : () -> Unit {

  fun requestFocusAndClick() {
    focusRequester.requestFocus()
    onClickRightIcon?.invoke()
  }

  override fun invoke() {
    requestFocusAndClick()
  }

}
