/*
 * Binds a card whose LinearLayoutCompat root holds a title text, an icon and a subtitle text.
 * inflate creates ResourceLayouts.textImageTextCardLayout, attaches it by hand if asked, and
 * passes its root to bind. bind looks up title, icon and subtitle in that order and either builds
 * the binding or throws, naming the first missing id. There is no one-argument inflate, so callers
 * without a parent pass null and false.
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

public final class TextImageTextCardBinding implements ViewBinding {
    private final LinearLayoutCompat root;

    public final AppCompatTextView title;

    public final AppCompatImageView icon;

    public final AppCompatTextView subtitle;

    private TextImageTextCardBinding(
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

    public static TextImageTextCardBinding bind(View rootView) {
        // The title is looked up first here, whereas the image-first card binding starts with the
        // icon. On failure, id names whichever lookup returned null.
        int id = ResourceIds.textCardTitleId;
        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);

        if (title != null) {
            id = ResourceIds.textCardIconId;

            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);

            if (icon != null) {
                id = ResourceIds.textCardSubtitleId;

                AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);

                if (subtitle != null) {
                    // The root is cast only after all three children are found, so a root that is
                    // not a LinearLayoutCompat throws ClassCastException here.
                    return new TextImageTextCardBinding(
                            (LinearLayoutCompat) rootView,
                            title,
                            icon,
                            subtitle
                    );
                }
            }
        }

        // Only null lookups reach this; a child with the matching id but another class fails
        // earlier, at its cast.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id))
        );
    }

    public static TextImageTextCardBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated with attachToRoot false so inflate returns the card root, not parent, and
        // parent only supplies layout params. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(ResourceLayouts.textImageTextCardLayout, parent, false);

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
