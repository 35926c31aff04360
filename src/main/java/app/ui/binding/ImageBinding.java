/*
 * Binds a RelativeLayout-rooted layout with one required image under ResourceIds.image, and can
 * inflate that layout and bind it in one call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class ImageBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView image;

    private ImageBinding(final RelativeLayout rootView, final ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Throws as soon as the image is absent; because this is the only lookup, the message always
     * names ResourceIds.image.
     */
    public static ImageBinding bind(final View rootView) {
        int id = ResourceIds.image;

        final ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // The root must be a RelativeLayout, or this cast throws ClassCastException.
        return new ImageBinding((RelativeLayout) rootView, image);
    }

    public static ImageBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToRoot) {
        // Adding after inflation returns the layout root, not the parent; attaching with a null
        // parent throws.
        final View view = inflater.inflate(LayoutIds2.imageLayout, parent, false);
        if (attachToRoot) { parent.addView(view); }

        return bind(view);
    }
}
