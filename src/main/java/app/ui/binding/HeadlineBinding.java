/*
 * Wraps the headline layout, a RelativeLayout root that holds one required TextView found by
 * ResourceIds.headlineText. inflate inflates LayoutIds2.headlineLayout, may attach the result to
 * parent, and delegates to bind. bind throws a NullPointerException naming the id if that text
 * view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class HeadlineBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView text;

    private HeadlineBinding(@NonNull RelativeLayout root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static HeadlineBinding bind(@NonNull View rootView) {
        int i = ResourceIds.headlineText;
        TextView textView = ViewBindings.findChildViewById(rootView, i);
        // With only one lookup, the failure is handled at once here instead of after a chain of
        // nested ifs.
        if (textView == null) {
            String resourceName = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast throws ClassCastException unless the root is a RelativeLayout.
        return new HeadlineBinding((RelativeLayout) rootView, textView);
    }

    @NonNull
    public static HeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; attachToParent true requires a non-null
        // parent.
        View rootView = inflater.inflate(LayoutIds2.headlineLayout, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
