/*
 * Binds a RelativeLayout-rooted layout holding a single text view, inflating it when needed and
 * attaching it to a parent on request.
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

public final class TextOnlyBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView text;

    private TextOnlyBinding(final RelativeLayout rootView, final TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * One lookup only, so a missing text always yields a message naming ResourceIds.singleText.
     */
    public static TextOnlyBinding bind(final View rootView) {
        int id = ResourceIds.singleText;

        final TextView text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // A root that is not a RelativeLayout makes this cast throw ClassCastException.
        return new TextOnlyBinding((RelativeLayout) rootView, text);
    }

    public static TextOnlyBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToRoot) {
        // Adding after inflation keeps the text layout root as the result; attaching with a null
        // parent throws.
        final View view = inflater.inflate(LayoutIds2.textOnlyLayout, parent, false);
        if (attachToRoot) { parent.addView(view); }

        return bind(view);
    }
}
