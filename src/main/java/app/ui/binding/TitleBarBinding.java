/*
 * Binds a RelativeLayout bar with one TextView. inflate builds LayoutIds2.h1 and passes the root
 * to bind. bind returns a binding when the TextView with ResourceIds.Ri exists and otherwise
 * throws a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitleBarBinding implements ViewBinding {
    private final RelativeLayout root;
    public final TextView titleText;

    private TitleBarBinding(RelativeLayout root, TextView titleText) {
        this.root = root;
        this.titleText = titleText;
    }

    /**
     * attachToRoot true requires a non-null parent, since the view is added to it by hand.
     */
    public static TitleBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(LayoutIds2.h1, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * With a single lookup the error message can only ever name ResourceIds.Ri; the root cast
     * follows that lookup.
     */
    public static TitleBarBinding bind(View view) {
        int id = ResourceIds.Ri;
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            return new TitleBarBinding((RelativeLayout) view, titleText);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
