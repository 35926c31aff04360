/*
 * Binds a row whose LinearLayoutCompat root holds a title text, an icon and a subtitle text, using
 * the generic titleId, iconId and subtitleId. inflate creates
 * ResourceLayouts.textImageTextRowLayout, optionally attaches it, and hands the root to bind. bind
 * checks the three children in order and throws with the name of the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import app.resources.ResourceLayouts;

public final class TextImageTextRowBinding implements ViewBinding {
    private final LinearLayoutCompat root;

    public final AppCompatTextView title;

    public final AppCompatImageView icon;

    public final AppCompatTextView subtitle;

    private TextImageTextRowBinding(
            LinearLayoutCompat root,
            AppCompatTextView title,
            AppCompatImageView icon,
            AppCompatTextView subtitle
    ) {
        this.root = root;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
    }

    public static TextImageTextRowBinding bind(View rootView) {
        // These generic ids differ from the textCard-prefixed ids used by the card binding, so the
        // two layouts cannot be swapped under each other's binding.
        int id = ResourceIds.titleId;
        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);

        if (title != null) {
            id = ResourceIds.iconId;

            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);

            if (icon != null) {
                id = ResourceIds.subtitleId;

                AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);

                if (subtitle != null) {
                    // Built only after all three children are found; rootView must be a
                    // LinearLayoutCompat for this cast.
                    return new TextImageTextRowBinding(
                            (LinearLayoutCompat) rootView,
                            title,
                            icon,
                            subtitle
                    );
                }
            }
        }

        // id still holds the failing lookup. For example, a missing icon gives the resource name
        // for iconId, and the subtitle is never looked up.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id))
        );
    }

    public static TextImageTextRowBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Unattached inflation returns the row root for bind while still taking layout params from
        // parent. parent must be non-null if attachToParent is true.
        View root = inflater.inflate(ResourceLayouts.textImageTextRowLayout, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
