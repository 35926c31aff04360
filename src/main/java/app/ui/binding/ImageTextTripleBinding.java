/*
 * Exposes a RelativeLayout root, an inner RelativeLayout, an image and three text views for one
 * inflated layout. inflate builds LayoutIds2.imageTextTriple detached, adds it to parent when
 * asked, then binds it. bind resolves the five children by id in a fixed order. Every child must
 * exist: the first missing one stops the lookups, and the method throws NullPointerException whose
 * message holds that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources4.LayoutIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextTripleBinding implements ViewBinding {

    private final RelativeLayout root;

    /**
     * Child container found by id; distinct from root, which is the view passed to bind.
     */
    public final RelativeLayout contentLayout;

    public final ImageView imageView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView detailText;

    private ImageTextTripleBinding(RelativeLayout root, RelativeLayout contentLayout,
            ImageView imageView, TextView titleText, TextView subtitleText, TextView detailText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ImageTextTripleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params. The root is added to it separately so that bind
        // sees the inflated root, not the parent.
        View root = inflater.inflate(LayoutIds2.imageTextTriple, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageTextTripleBinding bind(View rootView) {
        int id;
        // Lookups run content, image, title, subtitle, detail. With title and detail both missing,
        // id stops at imageTextTripleTitle and detail is never queried.
        missingId: {
            id = app.resources4.ResourceIds.imageTextTripleContent;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.imageTextTripleImage;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.imageTextTripleTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.imageTextTripleSubtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.imageTextTripleDetail;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout; otherwise it throws ClassCastException.
            return new ImageTextTripleBinding((RelativeLayout) rootView, contentLayout, imageView, titleText,
                    subtitleText, detailText);
        }

        // id here is always the lookup that returned null, since every break happens right after
        // its own assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
