/*
 * Binds LayoutIds2.image_text, a RelativeLayout with an icon, a label and a subtitle. inflate
 * creates the tree and calls bind. bind finds the three children in order and, rather than
 * returning a partial binding, throws naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class ImageTextBinding2 implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView subtitle;

    private ImageTextBinding2(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
            @NonNull TextView label, @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the addView below does when asked, and it needs a non-null
        // parent to do so.
        View root = inflater.inflate(LayoutIds2.image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextBinding2 bind(@NonNull View rootView) {
        // Lookups go icon, label, subtitle, and id always holds the one being checked. With the
        // label missing, the message names ResourceIds.label.
        int id = ResourceIds.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = ResourceIds.label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                id = ResourceIds.subtitle;
                TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    // The root must be a RelativeLayout for this cast; each child cast likewise
                    // needs the declared widget type.
                    return new ImageTextBinding2((RelativeLayout) rootView, icon, label, subtitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
