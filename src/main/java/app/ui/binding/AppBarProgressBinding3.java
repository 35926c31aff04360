/*
 * Binds LayoutIds2.app_bar_progress, a LinearLayout holding an app bar, an overlay and a progress
 * bar, with the root doubling as content. The two inflate overloads funnel into bind, which needs
 * all three children and throws naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

public final class AppBarProgressBinding3 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EvvetraAppBar appBar;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ProgressBar progress;

    public final View overlay;

    private AppBarProgressBinding3(@NonNull LinearLayout rootView,
            @NonNull EvvetraAppBar appBar, @NonNull View overlay, @NonNull LinearLayout content,
            @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.overlay = overlay;
        this.content = content;
        this.progress = progress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarProgressBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Short form for inflating a detached tree; the caller must add getRoot() to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarProgressBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by the explicit addView below, never by the inflater.
        View root = inflater.inflate(LayoutIds2.app_bar_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarProgressBinding3 bind(@NonNull View rootView) {
        // Lookups run app bar, then overlay, then progress. id tracks the current lookup, so the
        // thrown message matches the view that was missing.
        int id = ResourceIds.app_bar;
        EvvetraAppBar appBar = (EvvetraAppBar) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = ResourceIds.overlay;
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay != null) {
                // Taken between the overlay and progress lookups but not searched for, since
                // content is just the root cast to LinearLayout.
                LinearLayout content = (LinearLayout) rootView;
                id = ResourceIds.progress;
                ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (progress != null) {
                    return new AppBarProgressBinding3((LinearLayout) rootView, appBar, overlay, content,
                            progress);
                }
            }
        }
        // Resources.getResourceName turns the stored int into the full resource name shown in the
        // message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
