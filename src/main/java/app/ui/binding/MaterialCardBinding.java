/*
 * Binds a card layout whose root is a MaterialCardView, with an icon and a title TextView inside
 * it. inflate builds LayoutIds2.p4 and calls bind, which needs both children and throws a
 * NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MaterialCardBinding implements ViewBinding {
    private final MaterialCardView root;
    public final ImageView iconView;
    /**
     * Holds the same object as root; bind passes the cast root view for both.
     */
    public final MaterialCardView cardView;
    public final TextView titleText;

    private MaterialCardBinding(MaterialCardView root, ImageView iconView, MaterialCardView cardView, TextView titleText) {
        this.root = root;
        this.iconView = iconView;
        this.cardView = cardView;
        this.titleText = titleText;
    }

    public static MaterialCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(LayoutIds2.p4, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MaterialCardBinding bind(View view) {
        int id = ResourceIds.h7;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (iconView != null) {
            // The cast sits between the two lookups, so a root of another type raises
            // ClassCastException once the icon is found and before the title is checked.
            MaterialCardView cardView = (MaterialCardView) view;
            id = ResourceIds.Qi;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                return new MaterialCardBinding(cardView, iconView, cardView, titleText);
            }
        }
        // id is h7 if the icon lookup failed, otherwise Qi.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }
}
