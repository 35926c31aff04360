package com.evvetra.crowdfund.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text that passes each selection change, given as the start and end offsets it receives,
 * to one optional listener.
 */
public class EditTextCursorWatcher extends AppCompatEditText {

    public interface SelectionChangedListener {
        public void onCursorMoved(int selectionLeft, int selectionTop);
    }
    private SelectionChangedListener listener;

    public EditTextCursorWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSelectionChanged(int selectionLeft, int selectionTop) {
        super.onSelectionChanged(selectionLeft, selectionTop);
        // The listener stays null until setSelectionChangedListener gives one, and selection
        // changes before that are not reported.
        if (null != listener) {
            listener.onCursorMoved(selectionLeft, selectionTop);
        }
    }

    public void setSelectionChangedListener(SelectionChangedListener listener) {
        this.listener = listener;
    }
}
