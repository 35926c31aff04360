/*
 * Wraps the portfolio layout, a RelativeLayout root that holds one required TextView looked up by
 * ResourceIds.headlineText. inflate inflates LayoutIds2.portfolioLayout, may attach it to parent,
 * and then calls bind. bind throws a NullPointerException naming the id if that view is missing.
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

public final class PortfolioBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView text;

    private PortfolioBinding(@NonNull RelativeLayout root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PortfolioBinding bind(@NonNull View rootView) {
        // The lookup id is ResourceIds.headlineText, so the portfolio layout must give its text
        // view that id for bind to succeed.
        int i = ResourceIds.headlineText;
        TextView textView = ViewBindings.findChildViewById(rootView, i);
        if (textView == null) {
            String resourceName = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast throws ClassCastException unless the root is a RelativeLayout.
        return new PortfolioBinding((RelativeLayout) rootView, textView);
    }

    @NonNull
    public static PortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent for layout params only; attachToParent true needs a non-null
        // parent.
        View rootView = inflater.inflate(LayoutIds2.portfolioLayout, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
