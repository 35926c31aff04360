/*
 * Binds a two-column row whose RelativeLayout root holds a left and a right RelativeLayout plus a
 * title and a subtitle TextView. inflate creates the tree and passes its root to bind. bind
 * resolves the four children in order and throws a NullPointerException naming the first one that
 * is absent.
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

public final class TwoColumnBinding implements ViewBinding {
    private final RelativeLayout rootLayout;

    public final RelativeLayout leftLayout;

    public final RelativeLayout rightLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    private TwoColumnBinding(RelativeLayout rootLayout,
            RelativeLayout leftLayout, RelativeLayout rightLayout,
            TextView titleText, TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * The only inflate overload. A null parent is allowed when attachToParent is false; true needs
     * a non-null parent, because addView is called on it.
     */
    public static TwoColumnBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so this returns the layout's own root for bind rather than the
        // parent.
        View root = inflater.inflate(LayoutIds2.two_column, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TwoColumnBinding bind(View rootView) {
        // A missing view breaks out of the block to the error below.
        int id;
        missingId:
        {
            id = ResourceIds.left_layout;
            RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout  == null) {
                break missingId;
            }

            id = ResourceIds.right_layout;
            RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout  == null) {
                break missingId;
            }

            // The titleText field is bound to the column_title_text id, so the layout must declare
            // that exact id.
            id = ResourceIds.column_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText  == null) {
                break missingId;
            }

            id = ResourceIds.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText  == null) {
                break missingId;
            }

            // Every argument has passed its null check. The root cast throws ClassCastException if
            // the layout's top element is not a RelativeLayout.
            return new TwoColumnBinding((RelativeLayout) rootView, leftLayout, rightLayout, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
