/*
 * Wraps the placeholder layout, whose root is a RelativeLayout, in a ViewBinding without looking
 * up any child views. Both inflate overloads end in bind, which only rejects null and casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import app.resources4.LayoutIds2;

public final class PlaceholderBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private PlaceholderBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static PlaceholderBinding inflate(LayoutInflater inflater) {
        // A null parent gives the root no layout parameters from a parent. Passing false keeps
        // addView from being called on that null parent.
        return inflate(inflater, null, false);
    }

    public static PlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds2.placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlaceholderBinding bind(View rootView) {
        // Casting null succeeds in Java, so without this check the binding would hold a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new PlaceholderBinding((RelativeLayout) rootView);
    }
}
