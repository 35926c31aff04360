/*
 * Holds typed references to the views of the app bar content layout, so callers reach them without
 * repeated lookups. An instance comes from inflate, which inflates the layout and passes its root
 * to bind, or from bind on a view tree the caller already has. bind resolves each required child
 * by ID and either builds the binding or throws, naming the first child it could not find. All
 * references are final and fixed once bind returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class AppBarBinding2 implements ViewBinding {
    private final LinearLayout rootView;

    public final EvvetraAppBar appBar;

    public final View dividerView;

    public final FrameLayout contentFrame;

    public final LinearLayout bodyLayout;

    public final ProgressBar progressBar;

    private AppBarBinding2(LinearLayout rootView, EvvetraAppBar appBar, View dividerView,
            FrameLayout contentFrame, LinearLayout bodyLayout, ProgressBar progressBar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.dividerView = dividerView;
        this.contentFrame = contentFrame;
        this.bodyLayout = bodyLayout;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This is the same LinearLayout object that bind stores in bodyLayout, because bind passes
        // the one view for both.
        return rootView;
    }

    @NonNull
    public static AppBarBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned View is the layout's own root and not
        // the parent. A given parent only supplies layout params. A true attachToParent therefore
        // requires a non-null parent for addView.
        View root = inflater.inflate(LayoutIds2.app_bar_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarBinding2 bind(@NonNull View view) {
        int id;
        // id is set before every lookup, so when a break leaves the block, id still holds the ID
        // that was not found.
        missingId: {
            id = ResourceIds.app_bar;
            EvvetraAppBar appBar = ViewBindings.findChildViewById(view, id);
            if (appBar == null) {
                break missingId;
            }

            id = ResourceIds.divider_view;
            View dividerView = ViewBindings.findChildViewById(view, id);
            if (dividerView == null) {
                break missingId;
            }

            id = ResourceIds.fragment_container;
            FrameLayout contentFrame = ViewBindings.findChildViewById(view, id);
            if (contentFrame == null) {
                break missingId;
            }

            // The body layout is the root view itself
            LinearLayout bodyLayout = (LinearLayout) view;

            id = ResourceIds.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }

            return new AppBarBinding2((LinearLayout) view, appBar, dividerView, contentFrame, bodyLayout, progressBar);
        }

        // This is reached only through a break. For example, if divider_view is absent, id holds
        // that ID and the message ends with its resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
