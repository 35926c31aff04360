/*
 * Click listener that holds an option callback and its view, and on each click hands both to
 * EvvetraOptionItem's companion listener, which does the actual handling.
 */
package app.ui.dialog2;

import android.view.View;

import com.evvetra.crowdfund.component.EvvetraOptionItem;

/**
 * Forwards a click to EvvetraOptionItem.onOptionClick with the option and view given here.
 */
public final class OptionClickListener implements View.OnClickListener {

    public final View optionView;

    private final EvvetraOptionItem.ItemClickListener option;

    public OptionClickListener(EvvetraOptionItem.ItemClickListener option, View optionView) {
        this.option = option;
        this.optionView = optionView;
    }

    @Override
    public final void onClick(View view) {
        // A new companion listener is built on each click, so this class keeps no state between
        // clicks.
        new EvvetraOptionItem.Companion.OptionClickListener(this.option, this.optionView).onClick(view);
    }
}
