package com.evvetra.design.v2.component.akseleranform

import androidx.compose.runtime.MutableState

/**
 * Readers and writers of the form field's boolean states (focus, password visibility), shared by
 * the focus and visibility handlers.
 */
internal fun setPasswordVisibleFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun setPasswordVisibleFlag2(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun isPasswordVisibleFlag(state: MutableState<Boolean>): Boolean = state.value

internal fun setPasswordVisibility(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun isPasswordVisibility(state: MutableState<Boolean>): Boolean = state.value

internal fun MutableState<Boolean>.setFocusedText(value: Boolean) {
    this.value = value
}
