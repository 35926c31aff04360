/*
 * Holds typed references to the app bar and content frame of a layout whose root is a
 * LinearLayout. Both inflate overloads end in bind, which can also wrap a view inflated elsewhere.
 * The references are final, so they are fixed once bind succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources4.LayoutIds;
import app.resources.ResourceIds;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

public final class AppBarFrameBinding implements ViewBinding {
    private final LinearLayout rootLayout;

    public final EvvetraAppBar appBar;
    public final FrameLayout contentFrame;

    private AppBarFrameBinding(LinearLayout rootLayout, EvvetraAppBar appBar, FrameLayout contentFrame) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.contentFrame = contentFrame;
    }

    public static AppBarFrameBinding bind(View rootView) {
        int id = ResourceIds.top_app_bar;
        // Lookups run in order and id is reassigned before each one, so on the first null the
        // exception names that view; a layout with an app bar but no content frame reports
        // content_frame.
        EvvetraAppBar appBar = (EvvetraAppBar) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = ResourceIds.content_frame;
            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentFrame != null) {
                // The root is cast only after both children are found, so a root of another type
                // throws ClassCastException rather than the missing-view exception.
                return new AppBarFrameBinding((LinearLayout) rootView, appBar, contentFrame);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static AppBarFrameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppBarFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, so attachToParent true with a null parent throws at
        // addView.
        View rootView = inflater.inflate(LayoutIds.layout_app_bar_frame, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
