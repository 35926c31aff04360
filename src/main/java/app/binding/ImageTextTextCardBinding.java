/*
 * Binds a card made of an icon, a title and a subtitle inside a LinearLayoutCompat root. There is
 * no inflate method here, so the caller must inflate the layout itself and pass its root to bind.
 * bind looks up the three children in order and throws, naming the first missing id.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class ImageTextTextCardBinding implements ViewBinding {
    private final LinearLayoutCompat root;

    public final AppCompatImageView icon;

    public final AppCompatTextView title;

    public final AppCompatTextView subtitle;

    private ImageTextTextCardBinding(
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

    public static ImageTextTextCardBinding bind(View rootView) {
        // Lookup order is icon, title, subtitle. id holds whichever one failed, so that id reaches
        // the error message.
        int id = ResourceIds.imageCardIconId;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);

        if (icon != null) {
            id = ResourceIds.imageCardTitleId;

            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);

            if (title != null) {
                id = ResourceIds.imageCardSubtitleId;

                AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);

                if (subtitle != null) {
                    // The root is cast only after all three children are found, so a root of
                    // another class fails here with ClassCastException.
                    return new ImageTextTextCardBinding(
                            (LinearLayoutCompat) rootView,
                            icon,
                            title,
                            subtitle
                    );
                }
            }
        }

        // Only null lookups reach this; a child found with the wrong class fails at its cast
        // instead.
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
