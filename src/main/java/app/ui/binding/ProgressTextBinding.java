/*
 * Binds a progress-status layout whose RelativeLayout root holds a container, an image, a
 * ProgressBar, a title and a subtitle. inflate builds the tree from LayoutIds2.progressTextLayout,
 * may attach it to parent, and passes it to bind. bind checks the five children in order and
 * constructs the object only when all are found; otherwise it throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class ProgressTextBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Private; bind is the only caller and passes views that are already null-checked.
     */
    private ProgressTextBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout container, @NonNull ImageView image, @NonNull ProgressBar progress, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.root = root;
        this.container = container;
        this.image = image;
        this.progress = progress;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProgressTextBinding bind(@NonNull View rootView) {
        // i is updated before each lookup so the failure path names the right view. For example,
        // if contentContainer and statusImage resolve but progressBar is missing, the message
        // names progressBar, and statusTitle and statusSubtitle are never searched.
        int i = ResourceIds.contentContainer;
        RelativeLayout container = ViewBindings.findChildViewById(rootView, i);
        if (container != null) {
            i = ResourceIds.statusImage;
            ImageView imageView = ViewBindings.findChildViewById(rootView, i);
            if (imageView != null) {
                i = ResourceIds.progressBar;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, i);
                if (progressBar != null) {
                    i = ResourceIds.statusTitle;
                    TextView titleText = ViewBindings.findChildViewById(rootView, i);
                    if (titleText != null) {
                        i = ResourceIds.statusSubtitle;
                        TextView subtitleText = ViewBindings.findChildViewById(rootView, i);
                        if (subtitleText != null) {
                            // The cast throws ClassCastException unless the root is a
                            // RelativeLayout.
                            return new ProgressTextBinding((RelativeLayout) rootView, container, imageView, progressBar, titleText, subtitleText);
                        }
                    }
                }
            }
        }
        // Converts the failing id to its resource name for the exception message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ProgressTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends layout params without attaching the view; attaching it requires a non-null
        // parent.
        View rootView = inflater.inflate(LayoutIds2.progressTextLayout, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
