/*
 * Binds a FrameLayout root and its single image child. bind checks for the image by id and throws
 * NullPointerException with the resource name if it is absent; otherwise it returns a holder.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.resources4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameImageBinding implements ViewBinding {

    /**
     * Returned by getRoot and cast from the view given to bind, so a view that is not a
     * FrameLayout throws ClassCastException inside bind.
     */
    private final FrameLayout rootView;

    public final AppCompatImageView imageView;

    public final FrameLayout frameLayout;

    private FrameImageBinding(
            FrameLayout rootView,
            AppCompatImageView imageView,
            FrameLayout frameLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a direct null check instead of a labeled block, since only one child is required.
     */
    public static FrameImageBinding bind(View view) {
        int idImageView = ResourceIds.frameImageImage;

        AppCompatImageView imageView =
                ViewBindings.findChildViewById(view, idImageView);
        if (imageView == null) {
            String missingId = view.getResources().getResourceName(idImageView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root view doubles as the frame layout
        return new FrameImageBinding((FrameLayout) view, imageView, (FrameLayout) view);
    }
}
