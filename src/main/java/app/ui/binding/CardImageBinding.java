/*
 * Binds a CardView-rooted layout with a single required image; it offers only bind, so the caller
 * must supply a view that is already inflated.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.ResourceIds;

public final class CardImageBinding implements ViewBinding {
    private final CardView rootView;

    public final AppCompatImageView image;

    private CardImageBinding(final CardView rootView, final AppCompatImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    public static CardImageBinding bind(final View rootView) {
        int id = ResourceIds.cardImageView;

        final AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
        // A missing image throws with the resource name of cardImageView instead of returning
        // null.
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // The root must be a CardView; the image check runs before this cast.
        return new CardImageBinding((CardView) rootView, image);
    }
}
