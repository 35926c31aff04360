/*
 * Provides typed references to two images and a progress bar inside a ConstraintLayout root. The
 * one-argument inflate calls the full form with a null parent and no attach. The full form
 * inflates LayoutIds2.imageProgress, adds the result to parent only on request, then passes the
 * root to bind. bind resolves the three children in order and returns a holder, or throws
 * NullPointerException naming the first id it could not resolve.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources4.LayoutIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageProgressBinding implements ViewBinding {

    private final ConstraintLayout root;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ProgressBar progressBar;

    private ImageProgressBinding(ConstraintLayout root, ImageView firstImage, ImageView secondImage,
            ProgressBar progressBar) {
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.progressBar = progressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ImageProgressBinding inflate(LayoutInflater inflater) {
        // Passing false alongside the null parent keeps the addView call from being reached.
        return inflate(inflater, null, false);
    }

    public static ImageProgressBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated detached even when attaching, so the view given to bind is the layout's own
        // root and not the parent.
        View root = inflater.inflate(LayoutIds2.imageProgress, parent, false);
        // parent must be non-null when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageProgressBinding bind(View rootView) {
        int id;
        // If firstImage is found but secondImage is not, the break leaves id at
        // imageProgressSecondImage and the progress-bar lookup never runs.
        missingId: {
            id = app.resources4.ResourceIds.imageProgressFirstImage;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.imageProgressSecondImage;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.imageProgressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new ImageProgressBinding((ConstraintLayout) rootView, firstImage, secondImage, progressBar);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
