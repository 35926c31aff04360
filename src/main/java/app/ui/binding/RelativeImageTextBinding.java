/*
 * Binds a RelativeLayout-rooted layout with an inner relative content layout, an image and a
 * caption text. bind finds the three children in that order and throws with the first missing id.
 * inflate inflates the layout, optionally attaches it, and binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class RelativeImageTextBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * A separate child found under imageTextContentLayout, not the root itself.
     */
    public final RelativeLayout contentLayout;

    public final ImageView image;

    public final TextView captionText;

    private RelativeImageTextBinding(final RelativeLayout rootView,
                                     final RelativeLayout contentLayout,
                                     final ImageView image,
                                     final TextView captionText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.image = image;
        this.captionText = captionText;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * If the content layout is present but the image is not, id holds ResourceIds.image when the
     * chain falls through, and the caption is never searched.
     */
    public static RelativeImageTextBinding bind(final View rootView) {
        int id = ResourceIds.imageTextContentLayout;

        final RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = ResourceIds.image;

            final ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = ResourceIds.captionText;

                final TextView captionText = ViewBindings.findChildViewById(rootView, id);
                if (captionText != null) {
                    // The root must be a RelativeLayout, or the cast throws ClassCastException.
                    return new RelativeImageTextBinding((RelativeLayout) rootView, contentLayout, image, captionText);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
    }

    public static RelativeImageTextBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToRoot) {
        // Inflates unattached so that bind receives the layout root; attaching needs a non-null
        // parent.
        final View view = inflater.inflate(LayoutIds2.relativeImageTextLayout, parent, false);
        if (attachToRoot) { parent.addView(view); }

        return bind(view);
    }
}
