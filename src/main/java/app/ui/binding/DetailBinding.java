/*
 * Binds a detail screen rooted in a ConstraintLayout: an app bar, two included sub-layouts each
 * wrapped in its own binding, a frame, an image with a relative overlay, and three text views.
 * inflate creates the layout and calls bind. bind looks up the children in a fixed order and
 * builds the nested binding for each include as soon as that include's root is found. The root is
 * exposed twice, through getRoot and through the contentLayout field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DetailBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final EvvetraAppBar appBar;

    /**
     * Binding for the included header view, created by InputNameBinding.bind from the include's
     * root.
     */
    public final InputNameBinding headerInclude;

    /**
     * Binding for the included body view, created by FooterBinding.bind from the include's root.
     */
    public final FooterBinding bodyInclude;

    public final FrameLayout frameLayout;

    public final ImageView imageView;

    public final RelativeLayout overlayLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView captionText;

    public final ConstraintLayout contentLayout;

    private DetailBinding(ConstraintLayout root, EvvetraAppBar appBar, InputNameBinding headerInclude,
            FooterBinding bodyInclude, FrameLayout frameLayout, ImageView imageView, RelativeLayout overlayLayout,
            TextView titleText, TextView subtitleText, TextView captionText, ConstraintLayout contentLayout) {
        this.root = root;
        this.appBar = appBar;
        this.headerInclude = headerInclude;
        this.bodyInclude = bodyInclude;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.overlayLayout = overlayLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.contentLayout = contentLayout;
    }

    public static DetailBinding bind(View rootView) {
        int id;
        // Each step sets id before its lookup, and a null result drops out of the block so the
        // throw below names that id. If the image view is missing, the app bar, both includes and
        // the frame have already been resolved and bound, and the error reports detailImageView.
        missingId: {
            id = ResourceIds.appBar;
            EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                id = ResourceIds.headerInclude;
                // The include is found by its own id as a plain View and only then wrapped, so
                // InputNameBinding.bind receives the included subtree rather than the whole
                // screen.
                View _headerInclude = ViewBindings.findChildViewById(rootView, id);
                if (_headerInclude != null) {
                    InputNameBinding headerInclude = InputNameBinding.bind(_headerInclude);
                    id = ResourceIds.bodyInclude;
                    View _bodyInclude = ViewBindings.findChildViewById(rootView, id);
                    if (_bodyInclude != null) {
                        // The nested bind runs before the remaining lookups, so any exception it
                        // raises surfaces ahead of a missing-view error for later ids.
                        FooterBinding bodyInclude = FooterBinding.bind(_bodyInclude);
                        id = ResourceIds.detailFrameLayout;
                        FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
                        if (frameLayout != null) {
                            id = ResourceIds.detailImageView;
                            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                            if (imageView != null) {
                                id = ResourceIds.detailOverlayLayout;
                                RelativeLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
                                if (overlayLayout != null) {
                                    id = ResourceIds.detailTitleText;
                                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                    if (titleText != null) {
                                        id = ResourceIds.detailSubtitleText;
                                        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                        if (subtitleText != null) {
                                            id = ResourceIds.detailCaptionText;
                                            TextView captionText = ViewBindings.findChildViewById(rootView, id);
                                            if (captionText != null) {
                                                // The same rootView, cast to ConstraintLayout, fills
                                                // both the root and the contentLayout field, so both
                                                // refer to one object. A root of another type throws
                                                // ClassCastException.
                                                return new DetailBinding((ConstraintLayout) rootView, appBar, headerInclude,
                                                        bodyInclude, frameLayout, imageView, overlayLayout, titleText,
                                                        subtitleText, captionText, (ConstraintLayout) rootView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root rather than parent. Attaching
        // afterwards with addView requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds2.detail2, parent, false);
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
