/*
 * Binds a LinearLayout holding a label text and a value text. inflate creates
 * ResourceLayouts.twoTextLayout, attaches it by hand if asked, and passes the root to bind. bind
 * looks up the label and then the value, and throws, naming whichever id is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import app.resources.ResourceLayouts;

public final class TwoTextBinding implements ViewBinding {
    private final LinearLayout root;

    public final TextView label;

    public final TextView value;

    private TwoTextBinding(
            LinearLayout root,
            TextView label,
            TextView value
    ) {
        this.root = root;
        this.label = label;
        this.value = value;
    }

    public static TwoTextBinding bind(View rootView) {
        // If the label is absent, id stays labelId, so the error names the label and the value is
        // never checked.
        int id = ResourceIds.labelId;
        TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (label != null) {
            id = ResourceIds.valueId;

            TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (value != null) {
                // rootView must be a LinearLayout; the cast runs only after both texts are found.
                return new TwoTextBinding((LinearLayout) rootView, label, value);
            }
        }

        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id))
        );
    }

    public static TwoTextBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated unattached so inflate returns the layout root that bind casts. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(ResourceLayouts.twoTextLayout, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
