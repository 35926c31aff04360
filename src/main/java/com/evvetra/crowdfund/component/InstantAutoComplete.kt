/*
 * Autocomplete field whose filtering is gated by customThreshold instead of the platform
 * threshold, and which runs the filter as soon as it gains focus.
 */
package com.evvetra.crowdfund.component

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

class InstantAutoComplete(context: Context, attrs: AttributeSet?) :
    AppCompatAutoCompleteTextView(context, attrs) {
    var customThreshold = 0
    /**
     * With the default of 0, every length passes, including empty text, so suggestions can show
     * before anything is typed.
     */
    override fun enoughToFilter(): Boolean {
        return if(text.length >= customThreshold) {
            true
        } else {
            false;
        }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(
            focused, direction, previouslyFocusedRect
        )
        if (focused && filter != null) {
            performFiltering(text, 0)
        }
    }
}
