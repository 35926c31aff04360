/*
 * Flips the Boolean in passwordVisibility by writing back the negation of what
 * isPasswordVisibleFlag reads from that state.
 */
package com.evvetra.design.v2.component.akseleranform

import androidx.compose.runtime.MutableState

internal class PasswordVisibilityToggle(
    private val passwordVisibility: MutableState<Boolean>,
) {
    fun togglePasswordVisibility() {
        setPasswordVisibleFlag2(
            passwordVisibility,
            !isPasswordVisibleFlag(passwordVisibility)
        )
    }
}
