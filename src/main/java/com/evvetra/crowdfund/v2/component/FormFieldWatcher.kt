/*
 * Bridges typed text to a FormField: a subclass implements onTextChanged, decides whether there is
 * an error and calls applyValidity. That call updates the field and then shows or hides the fixed
 * error message.
 */
package com.evvetra.crowdfund.v2.component

import android.text.Editable
import android.text.TextWatcher

abstract class FormFieldWatcher protected constructor(
    private val field: FormField,
    private val errorMessage: String
) : TextWatcher {

    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    protected fun applyValidity(hasError: Boolean) {
        field.setValid(hasError)

        // An error shows the message given at construction; no error hides it.
        if (!hasError) {
            field.hideError()
        } else {
            field.showError(errorMessage)
        }
    }
}
