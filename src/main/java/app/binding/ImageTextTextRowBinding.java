/*
 * Binds a row of an icon, a title and a subtitle under a LinearLayoutCompat root, using the
 * imageIconId, imageTitleId and imageSubtitleId ids. There is no inflate method, so callers
 * inflate the row themselves and call bind on its root view. bind checks the three children in
 * order and throws, naming the first one not found.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class ImageTextTextRowBinding implements ViewBinding {
    private final LinearLayoutCompat root;

    public final AppCompatImageView icon;

    public final AppCompatTextView title;

    public final AppCompatTextView subtitle;

    private ImageTextTextRowBinding(
            LinearLayoutCompat root,
            AppCompatImageView icon,
            AppCompatTextView title,
            AppCompatTextView subtitle
    ) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static ImageTextTextRowBinding bind(View rootView) {
        // id is overwritten before each lookup, so on failure it still holds the id that returned
        // null.
        int id = ResourceIds.imageIconId;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);

        if (icon != null) {
            id = ResourceIds.imageTitleId;

            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);

            if (title != null) {
                id = ResourceIds.imageSubtitleId;

                AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);

                if (subtitle != null) {
                    // rootView becomes the root and must be a LinearLayoutCompat, or this cast
                    // throws.
                    return new ImageTextTextRowBinding(
                            (LinearLayoutCompat) rootView,
                            icon,
                            title,
                            subtitle
                    );
                }
            }
        }

        // Message built from the resource name of the failing id. For example, a missing subtitle
        // yields the name for imageSubtitleId.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id))
        );
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
