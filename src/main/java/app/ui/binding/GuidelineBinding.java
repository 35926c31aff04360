/*
 * Exposes the two guidelines, image, title, subtitle and divider of the guideline layout, whose
 * root is a ConstraintLayout, as final non-null fields. inflate creates the tree from
 * LayoutIds2.guidelineLayout, may attach it to a parent, and passes it to bind. bind looks up the
 * six children in order and builds the object only when every one is found; otherwise it throws,
 * naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class GuidelineBinding implements ViewBinding {
    /**
     * Returned by getRoot; this is the same view that was passed to bind.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View divider;

    /**
     * Reachable only from bind, after all six views have passed their null checks.
     */
    private GuidelineBinding(@NonNull ConstraintLayout root, @NonNull Guideline startGuideline, @NonNull Guideline endGuideline, @NonNull ImageView image, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull View divider) {
        this.root = root;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static GuidelineBinding bind(@NonNull View rootView) {
        // i tracks the id being searched. If startGuideline and endGuideline resolve but rowImage
        // does not, the nesting ends with i equal to ResourceIds.rowImage, and that name appears
        // in the exception.
        int i = ResourceIds.startGuideline;
        Guideline startGuideline = ViewBindings.findChildViewById(rootView, i);
        if (startGuideline != null) {
            i = ResourceIds.endGuideline;
            Guideline endGuideline = ViewBindings.findChildViewById(rootView, i);
            if (endGuideline != null) {
                i = ResourceIds.rowImage;
                ImageView imageView = ViewBindings.findChildViewById(rootView, i);
                if (imageView != null) {
                    i = ResourceIds.rowTitle;
                    TextView titleText = ViewBindings.findChildViewById(rootView, i);
                    if (titleText != null) {
                        i = ResourceIds.rowSubtitle;
                        TextView subtitleText = ViewBindings.findChildViewById(rootView, i);
                        if (subtitleText != null) {
                            i = ResourceIds.divider;
                            // Typed as plain View, so any widget class carrying this id is
                            // accepted as the divider.
                            View divider = ViewBindings.findChildViewById(rootView, i);
                            if (divider != null) {
                                // The cast throws ClassCastException unless the root is a
                                // ConstraintLayout.
                                return new GuidelineBinding((ConstraintLayout) rootView, startGuideline, endGuideline, imageView, titleText, subtitleText, divider);
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup; the resource name of i makes the message point at
        // the exact missing view.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static GuidelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params without attaching the view; a true attachToParent needs a
        // non-null parent.
        View rootView = inflater.inflate(LayoutIds2.guidelineLayout, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
