/*
 * Holds typed references to an image and two text views under a RelativeLayout root. inflate
 * creates that layout and passes it to bind. bind looks up the image, then the title, then the
 * subtitle, and throws a NullPointerException naming the first one absent.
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

public final class ImageTextBinding3 implements ViewBinding {
    private final RelativeLayout root;

    public final ImageView image;

    public final TextView titleText;

    public final TextView subtitleText;

    private ImageTextBinding3(RelativeLayout root, ImageView image, TextView titleText,
            TextView subtitleText) {
        this.root = root;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ImageTextBinding3 bind(View rootView) {
        // Set before each of the three lookups; if only the subtitle is absent, id ends as
        // ResourceIds.imageSubtitleText and that name goes into the message.
        int id;
        id = ResourceIds.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = ResourceIds.imageTitleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = ResourceIds.imageSubtitleText;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    return new ImageTextBinding3((RelativeLayout) rootView, image, titleText, subtitleText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ImageTextBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done with addView after inflation, so a true attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(LayoutIds2.imageText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
