/*
 * Binds the filter item layout to typed view fields. inflate creates the layout without attaching
 * it, adds it to parent itself when asked, then calls bind. bind looks up each required child by
 * ID and fails with the missing ID's resource name if one is absent. The same root view serves as
 * both rootView and contentLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class ItemFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    private ItemFilterBinding(@NonNull ConstraintLayout rootView,
                              @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageView,
                              @NonNull TextView textView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the returned view is the layout root. When
        // attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        View root = inflater.inflate(LayoutIds.itemFilter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup break out with id still holding the ID that was
        // not found.
        missingId: {
            // The root itself is cast here, so bind throws ClassCastException if the view is not a
            // ConstraintLayout.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = ViewIds.filterIcon;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ViewIds.filterText;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new ItemFilterBinding((ConstraintLayout) rootView, contentLayout, imageView,
                textView);
        }
        // Reached only through a break; the resource name of id makes the message point at the
        // layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
