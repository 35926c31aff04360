/*
 * Inflates the app bar layout and wraps its ConstraintLayout root and the one required
 * EvvetraAppBar child in an immutable holder. Both inflate overloads end in bind, which does the
 * single lookup and throws as soon as the child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class AppBarBinding5 implements ViewBinding {
    private final ConstraintLayout root;

    public final EvvetraAppBar appBar;

    private AppBarBinding5(ConstraintLayout root, EvvetraAppBar appBar) {
        this.root = root;
        this.appBar = appBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static AppBarBinding5 inflate(LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout params from a parent and is never
        // attached.
        return inflate(inflater, null, false);
    }

    public static AppBarBinding5 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds2.appBar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppBarBinding5 bind(View rootView) {
        int id = ResourceIds.appBar;
        EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar == null) {
            // The numeric id is turned into its resource name so the message identifies the
            // missing view.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new AppBarBinding5((ConstraintLayout) rootView, appBar);
    }
}
