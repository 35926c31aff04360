/*
 * Builds a new observable Boolean state, starting at true, on each call.
 */
package com.evvetra.design.v2.component.akseleranform

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object FocusStateInit2 : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
