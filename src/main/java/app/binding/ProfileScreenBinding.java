/*
 * Binds the profile screen: a ConstraintLayout root with an app bar, an image, a progress bar, a
 * button and three texts. The one-argument inflate delegates with no parent, and the
 * three-argument form inflates ResourceLayouts.profileScreenLayout, attaches by hand if asked, and
 * calls bind. bind checks the seven children in order and throws for the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;

import app.resources.ResourceIds;
import app.resources.ResourceLayouts;

public final class ProfileScreenBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final EvvetraAppBar appBar;

    public final ImageView image;

    /**
     * Found by the shared progressId, the same id OtpScreenBinding reads for its progress bar.
     */
    public final ProgressBar progress;

    public final EvvetraButton button;

    public final TextView label;

    public final TextView caption;

    public final TextView hint;

    private ProfileScreenBinding(
            ConstraintLayout root,
            EvvetraAppBar appBar,
            ImageView image,
            ProgressBar progress,
            EvvetraButton button,
            TextView label,
            TextView caption,
            TextView hint
    ) {
        this.root = root;
        this.appBar = appBar;
        this.image = image;
        this.progress = progress;
        this.button = button;
        this.label = label;
        this.caption = caption;
        this.hint = hint;
    }

    public static ProfileScreenBinding bind(View rootView) {
        // Order is app bar, image, progress, button, label, caption, hint. id is reassigned before
        // each lookup, so a missing caption leaves profileCaptionId for the error message.
        int id = ResourceIds.appBarId;
        EvvetraAppBar appBar = (EvvetraAppBar) ViewBindings.findChildViewById(rootView, id);

        if (appBar != null) {
            id = ResourceIds.profileImageId;

            // Declared as plain ImageView, so any ImageView subclass in the layout passes this
            // cast.
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);

            if (image != null) {
                id = ResourceIds.progressId;

                ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);

                if (progress != null) {
                    id = ResourceIds.profileButtonId;

                    EvvetraButton button = (EvvetraButton) ViewBindings.findChildViewById(rootView, id);

                    if (button != null) {
                        id = ResourceIds.profileLabelId;

                        TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);

                        if (label != null) {
                            id = ResourceIds.profileCaptionId;

                            TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);

                            if (caption != null) {
                                id = ResourceIds.profileHintId;

                                TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);

                                if (hint != null) {
                                    // Reached only when all seven lookups return views; rootView
                                    // must be a ConstraintLayout for the cast.
                                    return new ProfileScreenBinding(
                                            (ConstraintLayout) rootView,
                                            appBar,
                                            image,
                                            progress,
                                            button,
                                            label,
                                            caption,
                                            hint
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }

        // The message names the first missing view. Later lookups were never attempted, so other
        // views may be missing as well.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id))
        );
    }

    public static ProfileScreenBinding inflate(LayoutInflater inflater) {
        // No parent and no attachment, so the caller places getRoot() into a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static ProfileScreenBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated unattached so inflate returns the layout root for bind, while parent still
        // shapes layout params. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(ResourceLayouts.profileScreenLayout, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
