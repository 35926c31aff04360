/*
 * Binds a section layout with a RelativeLayout root and one required LinearLayout list. inflate
 * creates the layout, and bind checks for the list and throws with its resource name if it is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class ListSectionBinding implements ViewBinding {
    private final RelativeLayout root;

    public final LinearLayout listLayout;

    private ListSectionBinding(RelativeLayout root, LinearLayout listLayout) {
        this.root = root;
        this.listLayout = listLayout;
    }

    public static ListSectionBinding bind(View rootView) {
        // With a single required child no labelled block is needed: id is fixed, and the check
        // throws directly.
        int id = ResourceIds.sectionListLayout;
        LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
        if (listLayout == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ListSectionBinding((RelativeLayout) rootView, listLayout);
    }

    public static ListSectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is not attached during inflation, so bind receives the section root. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds2.listSection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
