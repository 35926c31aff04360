/*
 * Binds the title and subtitle text views of a layout whose root is a CardView. bind looks up both
 * children by id and builds the holder, or throws NullPointerException naming the first missing
 * id. There is no inflate method here, so callers must pass an already inflated view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.resources4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardTextBinding2 implements ViewBinding {

    private final CardView root;

    public final TextView titleText;

    public final TextView subtitleText;

    private CardTextBinding2(CardView root, TextView titleText, TextView subtitleText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public CardView getRoot() {
        return root;
    }

    public static CardTextBinding2 bind(View rootView) {
        int id;
        missingId: {
            // Title is checked before subtitle, so when both are absent the message names
            // cardTextTitle.
            id = ResourceIds.cardTextTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.cardTextSubtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // A root that is not a CardView fails this cast with ClassCastException.
            return new CardTextBinding2((CardView) rootView, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
