/*
 * Binds a layout whose root is a ConstraintLayout, exposing one RelativeLayout child and a nested
 * binding built from an included sub-layout. inflate builds LayoutIds2.d and delegates to bind.
 * bind resolves the RelativeLayout first, then finds the included view and passes it to
 * ImageCardBinding2.bind. A missing id ends the chain with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintPanelBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final RelativeLayout bodyLayout;
    /**
     * Nested binding for the included sub-layout; its own view lookups happen inside
     * ImageCardBinding2.bind.
     */
    public final ImageCardBinding2 includedItem;

    private ConstraintPanelBinding(ConstraintLayout root, RelativeLayout bodyLayout, ImageCardBinding2 includedItem) {
        this.root = root;
        this.bodyLayout = bodyLayout;
        this.includedItem = includedItem;
    }

    public static ConstraintPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConstraintPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(LayoutIds2.d, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ConstraintPanelBinding bind(View view) {
        int id = ResourceIds.btnDone;
        RelativeLayout bodyLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (bodyLayout != null) {
            id = ResourceIds.lb;
            View includedView = ViewBindings.findChildViewById(view, id);
            if (includedView != null) {
                // Any exception from the nested bind propagates unchanged, so a fault inside the
                // include surfaces from here rather than as this class's missing-id message.
                ImageCardBinding2 includedItem = ImageCardBinding2.bind(includedView);
                return new ConstraintPanelBinding((ConstraintLayout) view, bodyLayout, includedItem);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
