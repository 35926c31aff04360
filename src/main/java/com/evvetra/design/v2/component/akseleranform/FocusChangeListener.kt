/*
 * Adapts Compose focus events into a function object that passes each event's hasFocus value,
 * along with the shared focus state, to setPasswordVisibleFlag.
 */
package com.evvetra.design.v2.component.akseleranform

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class FocusChangeListener(private val isFocus: MutableState<Boolean>) :
  (FocusState) -> Unit {

  fun onFocusChange(it: FocusState) {
    setPasswordVisibleFlag(isFocus, it.hasFocus)
  }

  override fun invoke(it: FocusState) {
    onFocusChange(it)
  }
}
