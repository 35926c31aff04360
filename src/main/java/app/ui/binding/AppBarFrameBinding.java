/*
 * Holds the views of LayoutIds2.app_bar_frame: an app bar found under ResourceIds.frame_app_bar,
 * an overlay, a FrameLayout container and a progress bar. The root LinearLayout is exposed again
 * as content. inflate builds the tree and hands it to bind, which checks the children in a fixed
 * order and throws instead of returning a partly filled binding.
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

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

public final class AppBarFrameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EvvetraAppBar appBar;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ProgressBar progress;

    /**
     * Not annotated, but bind only constructs the binding after this lookup has returned non-null.
     */
    public final View overlay;

    private AppBarFrameBinding(@NonNull LinearLayout rootView, @NonNull EvvetraAppBar appBar,
            @NonNull View overlay, @NonNull FrameLayout frame, @NonNull LinearLayout content,
            @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.overlay = overlay;
        this.frame = frame;
        this.content = content;
        this.progress = progress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and calling addView afterwards gives the same result as
        // letting the inflater attach. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(LayoutIds2.app_bar_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarFrameBinding bind(@NonNull View rootView) {
        // The app bar ID here is ResourceIds.frame_app_bar, not the ResourceIds.app_bar used by
        // AppBarDetailBinding2, AppBarProgressBinding3 and AppBarTextBinding.
        int id = ResourceIds.frame_app_bar;
        EvvetraAppBar appBar = (EvvetraAppBar) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = ResourceIds.overlay;
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay != null) {
                id = ResourceIds.frame;
                FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (frame != null) {
                    // No lookup is made for content; it is the root view itself, so this cast
                    // throws ClassCastException if the root is not a LinearLayout.
                    LinearLayout content = (LinearLayout) rootView;
                    id = ResourceIds.progress;
                    ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (progress != null) {
                        return new AppBarFrameBinding((LinearLayout) rootView, appBar, overlay, frame,
                                content, progress);
                    }
                }
            }
        }
        // Reached after the first null lookup, while id still holds that view's ID; a missing
        // frame, for example, yields the resource name of ResourceIds.frame.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
