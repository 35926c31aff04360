/*
 * Binds a RelativeLayout root with one TextView. inflate creates LayoutIds2.singleText detached,
 * attaches it to parent on request and passes it to bind, which finds the text view by id or
 * throws NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources4.LayoutIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SingleTextBinding implements ViewBinding {

    private final RelativeLayout root;

    public final TextView titleText;

    private SingleTextBinding(RelativeLayout root, TextView titleText) {
        this.root = root;
        this.titleText = titleText;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so bind receives the root itself; parent, if given, still supplies
        // layout params.
        View root = inflater.inflate(LayoutIds2.singleText, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SingleTextBinding bind(View rootView) {
        int id = app.resources4.ResourceIds.singleTextTitle;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast fails with ClassCastException if the root is not a RelativeLayout.
        return new SingleTextBinding((RelativeLayout) rootView, titleText);
    }
}
