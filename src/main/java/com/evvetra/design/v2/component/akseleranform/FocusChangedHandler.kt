package com.evvetra.design.v2.component.akseleranform

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * Writes into the shared state, so anything reading isFocusDelegate recomposes on focus changes.
 */
internal class FocusChangedHandler(private val isFocusDelegate: MutableState<Boolean>) {
    fun onFocusChanged(it: FocusState) {
        // Updating the focus change state of the text field
        isFocusDelegate.setFocusedText(it.hasFocus)
    }
}
