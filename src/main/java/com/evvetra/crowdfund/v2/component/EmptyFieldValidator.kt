/*
 * Records whether the watched text is empty on every change and passes that flag to
 * FormFieldWatcher.applyValidity. The error message is resolved once, at construction, from a
 * string resource.
 */
package com.evvetra.crowdfund.v2.component

import app.resources4.ResourceIds2

class EmptyFieldValidator(field: FormField, errorMessage: Int = ResourceIds2.empty_field_error) :
    FormFieldWatcher(field, field.context.getString(errorMessage)) {

    private var isEmpty = false

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        isEmpty = s.isEmpty()
        validate()
    }

    /**
     * Can be called directly and reuses the last recorded state, which is false until the first
     * change.
     */
    public fun validate() {
        applyValidity(isEmpty)
    }

    companion object {
        fun create(formField: FormField): EmptyFieldValidator {
            return EmptyFieldValidator(formField)
        }

        fun createWithMessage(formField: FormField, errorMessage: Int): EmptyFieldValidator {
            return EmptyFieldValidator(formField, errorMessage)
        }
    }
}
