/*
 * Gathers the field's text, input type, guideline, error, hint, counter, limit and
 * amount-suggestion settings. It passes them, with the current focus flag, to
 * GetSupportingComponent. When a suggested amount is picked, it goes back through onValueChange as
 * the text its toString gives.
 */
package com.evvetra.design.v2.component.akseleranform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import com.evvetra.design.v2.component.akseleranamountsuggestion.EvvetraAmountSuggestionState

/**
 * Every value except isFocusDelegate is fixed when the instance is built. Focus is therefore the
 * one input here that can change between recompositions without a new instance.
 */
internal class TextFieldContentLambda(
    private val value: String,
    private val inputType: FormInputType,
    private val supportingComponent: @Composable (() -> Unit)?,
    private val showGuideline: Boolean,
    private val errorText: String,
    private val showCharacterCounter: Boolean,
    private val hintText: String,
    private val limit: Int,
    private val amountSuggestionState: EvvetraAmountSuggestionState?,
    private val onValueChange: (String) -> Unit,
    private val isFocusDelegate: State<Boolean>,
) {
    @Composable
    fun TextFieldContent() {
        // Reading the State by delegation during composition subscribes this composable to focus
        // changes, so the supporting component recomposes when focus flips.
        val isFocus by isFocusDelegate
        // Passing all the parameters of the text field like hint, error, counter etc into supporting component.
        GetSupportingComponent(
            value = value,
            inputType = inputType,
            supportingComponent = supportingComponent,
            showGuideline = showGuideline,
            errorText = errorText,
            isFocus = isFocus,
            showCharacterCounter = showCharacterCounter,
            hintText = hintText,
            limit = limit,
            amountSuggestionState = amountSuggestionState,
            amountSuggestionCallback = { onValueChange.invoke(it.toString()) }
        )
    }
}
