/*
 * Wraps a header row view, a RelativeLayout with one title TextView, in a typed binding. inflate
 * creates the header row layout, and bind checks that the title child exists before it builds the
 * instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class HeaderRowBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView titleText;

    private HeaderRowBinding(RelativeLayout rootView, TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // This is the view that was passed to bind, cast to RelativeLayout.
        return rootView;
    }

    @NonNull
    public static HeaderRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching happens afterwards and needs a
        // non-null parent.
        View root = inflater.inflate(LayoutIds2.header_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderRowBinding bind(@NonNull View view) {
        int id;
        // With a single lookup, id can only be header_title_text when the block is left.
        missingId: {
            id = ResourceIds.header_title_text;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast only after the title is found, so a root of the wrong type fails
            // here.
            return new HeaderRowBinding((RelativeLayout) view, titleText);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
