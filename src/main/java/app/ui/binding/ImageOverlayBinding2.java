/*
 * Binds an image overlay layout rooted in a RelativeLayout, with a single image found under
 * ResourceIds.image. inflate uses imageOverlayLayout where ImageBinding uses imageLayout, but the
 * binding steps are the same.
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

public final class ImageOverlayBinding2 implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView image;

    private ImageOverlayBinding2(final RelativeLayout rootView, final ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only one lookup, so a missing view always reports ResourceIds.image.
     */
    public static ImageOverlayBinding2 bind(final View rootView) {
        int id = ResourceIds.image;

        final ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // A root of any type other than RelativeLayout throws ClassCastException here.
        return new ImageOverlayBinding2((RelativeLayout) rootView, image);
    }

    public static ImageOverlayBinding2 inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToRoot) {
        // attachToRoot true with a null parent throws when adding.
        final View view = inflater.inflate(LayoutIds2.imageOverlayLayout, parent, false);
        if (attachToRoot) { parent.addView(view); }

        return bind(view);
    }
}
