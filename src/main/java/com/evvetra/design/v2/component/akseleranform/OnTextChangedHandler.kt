package com.evvetra.design.v2.component.akseleranform

import androidx.compose.ui.text.input.TextFieldValue

internal class OnTextChangedHandler(
    private val limit: Int,
    private val isNumber: Boolean,
    private val numberRegex: Regex,
    private val onValueChange: (TextFieldValue) -> Unit
) {
    /**
     * A rejected edit is dropped without a call, so the shown value keeps its last accepted text.
     */
    fun onTextChanged(it: TextFieldValue) {
        // Re-filtering the text field value
        // Don't allow the text field exceed from limit
        if (it.text.length <= limit){
            // Checking if the current text field is number or not after this filter only allow number
            if (isNumber) {
                // Empty text is let through even if numberRegex would not match it, so a number
                // field can always be cleared.
                if (it.text.isEmpty() || it.text.matches(numberRegex)) {
                    onValueChange.invoke(it)
                }
            } else {
                onValueChange.invoke(it)
            }
        }

    }
}
