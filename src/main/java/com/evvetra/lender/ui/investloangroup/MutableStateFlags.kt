package com.evvetra.lender.ui.investloangroup

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The flag and text states the debtor rows share between the checkbox and the amount field: the
 * "selected" flag that opens the amount field, the "focused" flag that makes the field take focus
 * once, and the typed amount.
 */
internal fun MutableState<Boolean>.setFlagStateValue(checked: Boolean) {
    value = checked
}

internal fun MutableState<Boolean>.isFlagStateSet(): Boolean = value

internal fun MutableState<Boolean>.setFocusFlag(checked: Boolean) {
    value = checked
}

internal fun MutableState<Boolean>.isFocusFlagSet(): Boolean = value

internal fun MutableState<TextFieldValue>.getTextFieldValue(): TextFieldValue = value

internal fun MutableState<TextFieldValue>.setTextFieldValue(textFieldValue: TextFieldValue) {
    value = textFieldValue
}

/**
 * A state held by the caller (its value and its setter) seen as a MutableState, for the parts that
 * take one.
 */
internal fun <T> hoistedState(value: T, onValueChange: (T) -> Unit): MutableState<T> =
    object : MutableState<T> {
        override var value: T
            get() = value
            set(newValue) = onValueChange(newValue)

        override fun component1(): T = value
        override fun component2(): (T) -> Unit = onValueChange
    }
