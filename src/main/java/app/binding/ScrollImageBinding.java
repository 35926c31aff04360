/*
 * Binds a ScrollView layout that holds an image and a FrameLayout container. inflate creates
 * ResourceLayouts.scrollImageLayout, optionally attaches it, and passes the root to bind. bind
 * looks up the image and then the container, and throws, naming whichever of the two is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import app.resources.ResourceLayouts;

public final class ScrollImageBinding implements ViewBinding {
    private final ScrollView root;

    public final AppCompatImageView image;

    /**
     * Looked up by an id read straight from the generated R class rather than from ResourceIds, so
     * renaming that id in the layout breaks this binding directly.
     */
    public final FrameLayout container;

    private ScrollImageBinding(
            ScrollView root,
            AppCompatImageView image,
            FrameLayout container
    ) {
        this.root = root;
        this.image = image;
        this.container = container;
    }

    public static ScrollImageBinding bind(View rootView) {
        // If the image is missing, id is still imageId when the exception is built, so the message
        // names the image rather than the container.
        int id = ResourceIds.imageId;
        AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);

        if (image != null) {
            id = com.evvetra.crowdfund.R.id.fragmentHolder;

            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);

            if (container != null) {
                // rootView must be a ScrollView; the cast is reached only after both children are
                // found.
                return new ScrollImageBinding((ScrollView) rootView, image, container);
            }
        }

        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id))
        );
    }

    public static ScrollImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScrollImageBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated unattached so the returned view is the ScrollView root that bind casts. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(ResourceLayouts.scrollImageLayout, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }
}
