/*
 * Binds a row whose RelativeLayout root holds one required label text. inflate creates the row,
 * and bind verifies the label, throwing with its resource name when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class TextRowBinding implements ViewBinding {
    private final RelativeLayout root;

    public final TextView labelText;

    private TextRowBinding(RelativeLayout root, TextView labelText) {
        this.root = root;
        this.labelText = labelText;
    }

    public static TextRowBinding bind(View rootView) {
        // Only one child is required, so a single null check replaces the labelled block used in
        // the larger bindings.
        int id = ResourceIds.rowLabelText;
        TextView labelText = ViewBindings.findChildViewById(rootView, id);
        if (labelText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new TextRowBinding((RelativeLayout) rootView, labelText);
    }

    public static TextRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The row is inflated detached so that bind receives its root. It is added to parent only
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds2.textRow, parent, false);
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
