/*
 * Binds a card layout with two images, a title and a subtitle under a CardView root. bind looks up
 * the four children in order and throws with the first missing id. inflate inflates the card
 * layout, optionally attaches it, and binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class CardImagesBinding implements ViewBinding {
    private final CardView rootView;

    /**
     * Same object as rootView; bind passes the one cast root for both, so outside code can reach
     * the card through this field.
     */
    public final CardView cardView;

    public final ImageView firstImage;

    public final TextView subtitleText;

    public final TextView titleText;

    public final ImageView secondImage;

    /**
     * Parameters run first image, second image, card, title, subtitle, which differs from the
     * field order.
     */
    private CardImagesBinding(final CardView rootView,
                              final ImageView firstImage,
                              final ImageView secondImage,
                              final CardView cardView,
                              final TextView titleText,
                              final TextView subtitleText) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * For example, with both images present but no cardTitleText, id holds cardTitleText when the
     * chain falls through, and cardSubtitleText is never searched.
     */
    public static CardImagesBinding bind(final View rootView) {
        int id = ResourceIds.cardFirstImage;

        final ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
        if (firstImage != null) {
            id = ResourceIds.cardSecondImage;

            final ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage != null) {
                // The cast runs after both images are found; a root that is not a CardView throws
                // ClassCastException here, before the text lookups.
                final CardView cardView = (CardView) rootView;

                id = ResourceIds.cardTitleText;

                final TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = ResourceIds.cardSubtitleText;

                    final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        return new CardImagesBinding(cardView, firstImage, secondImage, cardView, titleText, subtitleText);
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
    }

    public static CardImagesBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToRoot) {
        // Attaching with a null parent throws NullPointerException.
        final View view = inflater.inflate(LayoutIds2.cardImagesLayout, parent, false);
        if (attachToRoot) { parent.addView(view); }

        return bind(view);
    }
}
