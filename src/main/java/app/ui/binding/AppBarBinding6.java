/*
 * Inflates a layout whose root is a ConstraintLayout, finds its one required app bar child by id
 * and holds both in an immutable ViewBinding. The no-parent inflate passes to inflateWithParent,
 * which always finishes in bind. bind either builds the instance through the private constructor
 * or throws a NullPointerException naming the missing id.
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

public final class AppBarBinding6 implements ViewBinding {
    private final ConstraintLayout rootLayout;

    public final EvvetraAppBar appBar;

    private AppBarBinding6(ConstraintLayout rootLayout, EvvetraAppBar appBar) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
    }

    public static AppBarBinding6 inflate(LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater,null, false);
    }

    public static AppBarBinding6 inflateWithParent(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and then adding by hand keeps the return value as the
        // inflated root rather than the parent. A non-null parent still shapes the root's layout
        // params, and parent must be non-null whenever attachToParent is true.
        View root=layoutInflater.inflate(LayoutIds2.appBarScreen, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppBarBinding6 bind(View rootView) {
        int resId;
        View view;
        resId = ResourceIds.appBar;
        view = ViewBindings.findChildViewById(rootView, resId);
        if( view != null ) {
            EvvetraAppBar appBar;
            appBar = (EvvetraAppBar) view;
            return new AppBarBinding6((ConstraintLayout) rootView, appBar);
        }
        String resourceName = rootView.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
