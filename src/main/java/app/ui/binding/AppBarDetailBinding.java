/*
 * Gathers typed references to the views of one inflated detail layout under a ConstraintLayout
 * root, including a nested binding for an included progress section. bind looks up each view by
 * resource id in a fixed order. It builds the object only when all eight are found, and otherwise
 * throws with the first missing id. inflate inflates the layout, optionally attaches it, then
 * calls bind, so every instance has non-null fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class AppBarDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final EvvetraAppBar appBar;

    /**
     * Wraps the view found under ResourceIds.progressSection, built by ProgressLayoutBinding.bind,
     * instead of holding the raw view.
     */
    public final ProgressLayoutBinding progressSection;

    public final Button button;

    /**
     * Looked up with ResourceIds.fingerprintButton; the view carrying that id must be a
     * RelativeLayout, or bind throws ClassCastException.
     */
    public final RelativeLayout contentLayout;

    public final FrameLayout frameLayout;

    public final ImageView image;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Called only from bind. Its parameter order differs from the field order, and titleText and
     * subtitleText share a type, so swapping them would still compile.
     */
    private AppBarDetailBinding(final ConstraintLayout rootView,
                                final EvvetraAppBar appBar,
                                final Button button,
                                final ProgressLayoutBinding progressSection,
                                final FrameLayout frameLayout,
                                final ImageView image,
                                final RelativeLayout contentLayout,
                                final TextView titleText,
                                final TextView subtitleText) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.button = button;
        this.progressSection = progressSection;
        this.frameLayout = frameLayout;
        this.image = image;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each step stores the next id before searching, so when a lookup returns null and the chain
     * falls through, the exception names that view. For example, if the app bar and button exist
     * but progressSection does not, the message gives progressSection's resource name and the
     * later lookups never run.
     */
    public static AppBarDetailBinding bind(final View rootView) {
        int id = ResourceIds.detailAppBar;

        final EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = ResourceIds.nextButton;

            final Button button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = ResourceIds.progressSection;

                final View progressSection = ViewBindings.findChildViewById(rootView, id);
                if (progressSection != null) {
                    // The progress section is an included layout with its own binding
                    final ProgressLayoutBinding progressBinding = ProgressLayoutBinding.bind(progressSection);

                    // A missing progress bar inside the included layout has already thrown from
                    // ProgressLayoutBinding.bind above, naming that inner id, before this point.
                    id = ResourceIds.detailFrameLayout;

                    final FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
                    if (frameLayout != null) {
                        id = ResourceIds.detailImage;

                        final ImageView image = ViewBindings.findChildViewById(rootView, id);
                        if (image != null) {
                            id = ResourceIds.fingerprintButton;

                            final RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                            if (contentLayout != null) {
                                id = ResourceIds.detailTitleText;

                                final TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                if (titleText != null) {
                                    id = ResourceIds.detailSubtitleText;

                                    final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                    if (subtitleText != null) {
                                        // The root must be a ConstraintLayout, or this cast throws
                                        // ClassCastException even though all eight children were
                                        // found.
                                        return new AppBarDetailBinding((ConstraintLayout) rootView, appBar, button,
                                                progressBinding, frameLayout, image, contentLayout, titleText,
                                                subtitleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
    }

    /**
     * With no parent, the root's layout parameters are not resolved against any container.
     */
    public static AppBarDetailBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppBarDetailBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToRoot) {
        // Inflating with attachToRoot false and adding the view afterwards keeps the inflated root
        // as the value passed to bind; LayoutInflater returns the parent when asked to attach.
        final View view = inflater.inflate(LayoutIds2.appBarDetailLayout, parent, false);
        // attachToRoot true needs a non-null parent here, or this throws NullPointerException.
        if (attachToRoot) { parent.addView(view); }

        return bind(view);
    }
}
