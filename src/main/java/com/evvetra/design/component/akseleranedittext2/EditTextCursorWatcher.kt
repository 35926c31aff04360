/*
 * Forwards every selection change of this edit text, after the superclass has handled it, to at
 * most one registered listener through onSelectionChanged2.
 */
package com.evvetra.design.component.akseleranedittext2

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class EditTextCursorWatcher(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {
    private var selectionListener: SelectionChangedListener? = null

    override fun onSelectionChanged(start: Int, end: Int) {
        super.onSelectionChanged(start, end)
        selectionListener?.onSelectionChanged2(start, end)
    }

    /**
     * Set custom Selection Changed Listener
     */
    fun setSelectionChangedListener(selectionChangedListener: SelectionChangedListener) {
        // Replaces any earlier listener; the non-null parameter gives no way to clear it.
        this.selectionListener = selectionChangedListener
    }

    /**
     * Listen selection changed for EditText
     */
    interface SelectionChangedListener {
        fun onSelectionChanged2(start: Int, end: Int)
    }

}
