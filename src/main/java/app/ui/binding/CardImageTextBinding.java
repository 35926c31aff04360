/*
 * Binds a CardView layout with one image and one text. bind finds the image and then the text, and
 * inflate inflates the card layout, optionally attaches it, and binds it.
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

public final class CardImageTextBinding implements ViewBinding {
    private final CardView rootView;

    public final ImageView image;

    public final TextView text;

    private CardImageTextBinding(final CardView rootView, final ImageView image, final TextView text) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * If the image is missing, the text is never searched and the message names cardTextImage; if
     * only the text is missing, it names cardText.
     */
    public static CardImageTextBinding bind(final View rootView) {
        int id = ResourceIds.cardTextImage;

        final ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = ResourceIds.cardText;

            final TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text != null) {
                return new CardImageTextBinding((CardView) rootView, image, text);
            }
        }

        throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
    }

    /**
     * Only this three-argument form exists, so callers always pass a parent (possibly null) and an
     * attach flag; attaching with a null parent throws.
     */
    public static CardImageTextBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToRoot) {
        final View view = inflater.inflate(LayoutIds2.cardImageTextLayout, parent, false);
        if (attachToRoot) { parent.addView(view); }

        return bind(view);
    }
}
