/*
 * Declares the abstract base for form widgets built on ConstraintLayout, which subclasses
 * implement to toggle validity and to show or hide an error message.
 */
package com.evvetra.crowdfund.v2.component

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

abstract class FormField
constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    abstract fun setValid(valid: Boolean)
    abstract fun hideError()
    abstract fun showError(errorMessage: String?)

    /** The name the screens use for hideError. */
    fun clearError() = hideError()
}
