/*
 * Binds a card layout whose ConstraintLayout root holds a header RelativeLayout, an icon and three
 * text views. inflate creates the card layout and forwards its root to bind. bind looks up each
 * child in order. If one is missing, it throws with that child's resource name. Otherwise it
 * returns a binding that holds the root and the five children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class CardBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RelativeLayout headerLayout;

    public final ImageView iconView;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final TextView actionText;

    private CardBinding(ConstraintLayout rootView, RelativeLayout headerLayout,
            ImageView iconView, TextView primaryText, TextView secondaryText,
            TextView actionText) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.iconView = iconView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This is the view that was passed to bind, cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // There is no one-argument overload, so every caller decides about the parent. The parent
        // only provides layout params, and attachToParent true requires it to be non-null.
        View root = inflater.inflate(LayoutIds2.card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardBinding bind(@NonNull View view) {
        int id;
        // Each step stores its ID in id before the lookup. A failed lookup leaves the block with
        // id naming the missing child.
        missingId: {
            id = ResourceIds.card_header_layout;
            // The assignment checks the type of the found view, so a view under card_header_layout
            // that is not a RelativeLayout throws a ClassCastException.
            RelativeLayout headerLayout = ViewBindings.findChildViewById(view, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = ResourceIds.icon_view;
            ImageView iconView = ViewBindings.findChildViewById(view, id);
            if (iconView == null) {
                break missingId;
            }

            id = ResourceIds.primary_text;
            TextView primaryText = ViewBindings.findChildViewById(view, id);
            if (primaryText == null) {
                break missingId;
            }

            id = ResourceIds.secondary_text;
            TextView secondaryText = ViewBindings.findChildViewById(view, id);
            if (secondaryText == null) {
                break missingId;
            }

            id = ResourceIds.action_text;
            TextView actionText = ViewBindings.findChildViewById(view, id);
            if (actionText == null) {
                break missingId;
            }

            // The root cast happens after all five lookups succeed.
            return new CardBinding((ConstraintLayout) view, headerLayout, iconView, primaryText, secondaryText, actionText);
        }
        // For example, if only action_text is missing, the first four lookups pass and the message
        // ends with the resource name of action_text.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
