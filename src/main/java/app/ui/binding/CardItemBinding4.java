/*
 * Holds typed references to a card layout's root CardView and its two TextViews, so callers reach
 * them without repeated lookups. inflate builds the view tree and hands its root to bind. bind
 * finds both children, casts the root and returns the binding, or throws an exception naming the
 * first child it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class CardItemBinding4 implements ViewBinding {

    public final TextView titleText;
    public final TextView subtitleText;

    private final CardView rootView;

    private CardItemBinding4(CardView rootView, TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static CardItemBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded here. Passing parent with false still gives the root
        // layout params from parent, and inflate returns the new root rather than parent, which is
        // what bind needs. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(LayoutIds2.card_item_layout4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardItemBinding4 bind(View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id set.
        int id;
        missingId: {
            id = ResourceIds.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The cast needs a CardView root and throws ClassCastException otherwise. It runs only
            // after both child lookups succeed.
            return new CardItemBinding4((CardView) rootView, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
