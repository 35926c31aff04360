/*
 * Wraps a layout whose root is a ConstraintLayout and which exposes no child views, so bind only
 * checks and casts the root. Both inflate overloads create that layout and pass its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.resources4.LayoutIds2;

public final class ConstraintBinding implements ViewBinding {
    private final ConstraintLayout root;

    private ConstraintBinding(ConstraintLayout root) {
        this.root = root;
    }

    public static ConstraintBinding bind(View rootView) {
        // With no children to look up, a null rootView is rejected here explicitly rather than
        // through a failed child search.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ConstraintBinding((ConstraintLayout) rootView);
    }

    public static ConstraintBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConstraintBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching keeps root as the inflated layout rather than parent. The
        // one-argument overload passes a null parent and false, so addView is never reached there.
        View root = inflater.inflate(LayoutIds2.constraintRoot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
