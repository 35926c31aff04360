/*
 * Inflates or wraps a layout whose root is a ConstraintLayout and exposes its one required app bar
 * child as a typed field. inflate builds the view tree and delegates to bind, which looks the
 * child up and fails fast if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppBarBinding3 implements ViewBinding {
    private final ConstraintLayout rootView;

    public final EvvetraAppBar appBar;

    private AppBarBinding3(ConstraintLayout rootView, EvvetraAppBar appBar) {
        this.rootView = rootView;
        this.appBar = appBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AppBarBinding3 inflate(LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no parent-derived layout params and is
        // not attached to anything.
        return inflate(inflater, null, false);
    }

    public static AppBarBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds2.appBarLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppBarBinding3 bind(View rootView) {
        int id = ResourceIds.appBarId;
        // Null here means no view below the root carries this id; the exception message then
        // carries the id's resource name instead of a raw number.
        EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new AppBarBinding3((ConstraintLayout) rootView, appBar);
    }
}
