/*
 * Holds typed references to an app bar, a content frame and a progress bar inside a layout whose
 * root is a RelativeLayout. The inflate overloads inflate the layout and hand it to bind, which
 * checks that each required child exists before the instance is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources4.LayoutIds;
import app.resources.ResourceIds;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

public final class AppBarProgressBinding implements ViewBinding {
    private final RelativeLayout rootLayout;

    public final EvvetraAppBar appBar;
    public final FrameLayout contentFrame;
    /**
     * Not a separate child: bind passes the root view here as well, so containerLayout and
     * getRoot() return the same object.
     */
    public final RelativeLayout containerLayout;
    public final ProgressBar progressBar;

    private AppBarProgressBinding(RelativeLayout rootLayout, EvvetraAppBar appBar, FrameLayout contentFrame, RelativeLayout containerLayout, ProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.containerLayout = containerLayout;
        this.progressBar = progressBar;
    }

    /**
     * Each lookup overwrites id before running, so when one returns null the exception reports the
     * first missing view in lookup order: app bar, content frame, then progress bar.
     */
    public static AppBarProgressBinding bind(View rootView) {
        int id = ResourceIds.app_bar;
        EvvetraAppBar appBar = (EvvetraAppBar) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = ResourceIds.progress_content_frame;
            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentFrame != null) {
                // The cast sits between lookups, so a root that is not a RelativeLayout throws
                // ClassCastException before the progress bar is checked.
                RelativeLayout relativeLayout = (RelativeLayout) rootView;
                id = ResourceIds.loading_progress_bar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    return new AppBarProgressBinding(relativeLayout, appBar, contentFrame, relativeLayout, progressBar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static AppBarProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppBarProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching; attachToParent true then needs a non-null parent
        // for addView.
        View rootView = inflater.inflate(LayoutIds.layout_app_bar_progress, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
