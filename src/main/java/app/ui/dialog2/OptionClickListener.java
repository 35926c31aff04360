package app.ui.dialog2;

import android.view.View;

import com.evvetra.crowdfund.component.EvvetraOptionItem;

/**
 * Forwards a click to EvvetraOptionItem.onOptionClick with the view given here; the option
 * passed in is not stored.
 */
public final class OptionClickListener implements View.OnClickListener {

    public final View optionView;

    public OptionClickListener(EvvetraOptionItem.ItemClickListener option, View optionView) {
        this.optionView = optionView;
    }

    @Override
    public final void onClick(View view) {
        new EvvetraOptionItem.Companion.OptionClickListener(null, this.optionView).onClick(view);
    }
}
