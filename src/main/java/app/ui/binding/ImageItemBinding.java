/*
 * Gives typed access to an image item layout: a RelativeLayout root holding an inner
 * RelativeLayout and an ImageView. inflate creates the tree and passes its root to bind. bind
 * resolves the two children by id and returns the binding, or throws a NullPointerException naming
 * the id it could not find.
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

public final class ImageItemBinding implements ViewBinding {

    public final RelativeLayout innerLayout;
    public final ImageView iconImage;

    private final RelativeLayout rootView;

    private ImageItemBinding(RelativeLayout rootView, RelativeLayout innerLayout, ImageView iconImage) {
        this.rootView = rootView;
        this.innerLayout = innerLayout;
        this.iconImage = iconImage;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root parent's layout params while returning the root
        // itself. A true attachToParent with a null parent makes addView throw.
        View root = inflater.inflate(LayoutIds2.image_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageItemBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id set.
        int id;
        missingId: {
            id = ResourceIds.inner_layout;
            RelativeLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
            if (innerLayout == null) {
                break missingId;
            }

            id = ResourceIds.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // The cast needs a RelativeLayout root, and any other root type throws
            // ClassCastException here.
            return new ImageItemBinding((RelativeLayout) rootView, innerLayout, iconImage);
        }
        // If both children are absent, inner_layout is checked first, so the message names that id
        // rather than icon_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
