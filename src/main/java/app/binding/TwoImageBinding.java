/*
 * Binds a layout of two images and a caption under a ConstraintLayout root. inflate builds it and
 * calls bind. bind casts the root first, looks up the three children in order, and throws through
 * missingId at the first one missing. The root is then stored in two fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceLayouts;
import app.resources.ResourceIds;

public final class TwoImageBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    /**
     * selfLayout and rootLayout point at the same view, the bound root, because bind sets both
     * from it.
     */
    public final ConstraintLayout selfLayout;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final TextView captionText;

    private TwoImageBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout selfLayout, @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull TextView captionText) {
        this.rootLayout = rootLayout;
        this.selfLayout = selfLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.captionText = captionText;
    }

    public static TwoImageBinding bind(@NonNull View view) {
        // This cast runs before any lookup, so a root of the wrong type fails with
        // ClassCastException before any missing id is checked.
        ConstraintLayout selfLayout = (ConstraintLayout) view;
        int id = ResourceIds.imageOne;
        ImageView imageOne = ViewBindings.findChildViewById(view, id);
        if (imageOne == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.imageTwo;
        ImageView imageTwo = ViewBindings.findChildViewById(view, id);
        if (imageTwo == null) {
            throw missingId(view, id);
        }
        // The caption is looked up under the imageCaptionText id.
        id = ResourceIds.imageCaptionText;
        TextView captionText = ViewBindings.findChildViewById(view, id);
        if (captionText == null) {
            throw missingId(view, id);
        }
        return new TwoImageBinding((ConstraintLayout) view, selfLayout, imageOne, imageTwo, captionText);
    }

    // Builds the exception reported when a required child view is absent.
    private static NullPointerException missingId(View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates unattached, attaches the view to container on request, which then requires a
     * non-null container, and binds the result.
     */
    public static TwoImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup container,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceLayouts.twoImage, container, false);
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same object that selfLayout holds.
        return rootLayout;
    }
}
