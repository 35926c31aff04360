/*
 * Binds the layout LayoutIds2.textLayout, whose RelativeLayout root holds a single TextView.
 * inflate creates the tree, and bind looks the TextView up by id, throwing if it is absent.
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

public final class TextLayoutBinding implements ViewBinding {
    private final RelativeLayout root;

    public final TextView text;

    private TextLayoutBinding(RelativeLayout root, TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static TextLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int id = LayoutIds2.textLayout;
        View root = inflater.inflate(id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TextLayoutBinding bind(View rootView) {
        // With a single lookup, no labeled block is needed. A missing TextView falls through to
        // the throw with id still naming ResourceIds.text. A root that is not a RelativeLayout
        // makes the cast throw ClassCastException.
        int id = ResourceIds.text;
        TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (text != null) {
            return new TextLayoutBinding((RelativeLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
