/*
 * Wraps a RelativeLayout tree that the caller has already inflated and exposes four of its
 * children as final fields. bind looks them up in a fixed sequence, builds the binding only when
 * all are present, and otherwise throws naming the first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvetra.crowdfund.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * UI Binding for empty content state.
 */
public final class EmptyStateBinding implements ViewBinding {
    public final LinearLayout contentLayout;
    public final TextView emptyText;
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;
    private final RelativeLayout rootView;

    /**
     * contentLayout is the last parameter because slot_content_layout is the last id bind looks
     * up; the field order above has no effect.
     */
    private EmptyStateBinding(
            RelativeLayout rootView,
            TextView emptyText,
            RelativeLayout firstLayout,
            RelativeLayout secondLayout,
            LinearLayout contentLayout
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.emptyText = emptyText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static EmptyStateBinding bind(View rootView) {
        int id;
        // The id is stored before each search so the failure path after the ifs can name it;
        // without empty_text the search stops at once and reports that id.
        id = R.id.empty_text;
        TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (emptyText != null) {
            id = R.id.layout_one;
            RelativeLayout layoutOne = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutOne != null) {
                id = R.id.layout_two;
                RelativeLayout layoutTwo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (layoutTwo != null) {
                    id = R.id.slot_content_layout;
                    LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (contentLayout != null) {
                        // A root that is not a RelativeLayout throws ClassCastException here even
                        // when all four children were found.
                        return new EmptyStateBinding(
                                (RelativeLayout) rootView,
                                emptyText,
                                layoutOne,
                                layoutTwo,
                                contentLayout
                        );
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
