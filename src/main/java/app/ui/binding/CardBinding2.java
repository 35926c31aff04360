/*
 * Inflates a layout whose root is a CardView, finds its two required TextView children by id and
 * holds all three in an immutable ViewBinding. inflate always ends in bind, which looks the ids up
 * in a fixed order. bind reaches the private constructor only when both ids resolve; otherwise it
 * throws.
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

public final class CardBinding2 implements ViewBinding {
    private final CardView rootCard;

    public final TextView cardText1;

    public final TextView cardText2;

    private CardBinding2(CardView rootCard, TextView cardText1, TextView cardText2) {
        this.rootCard = rootCard;
        this.cardText1 = cardText1;
        this.cardText2 = cardText2;
    }

    public static CardBinding2 inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        View root=layoutInflater.inflate(LayoutIds2.textCard, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardBinding2 bind(View rootView) {
        int resId;
        View view;
        resId = ResourceIds.cardText1;
        view = ViewBindings.findChildViewById(rootView, resId);
        if( view != null ) {
            TextView cardText1;
            cardText1 = (TextView) view;
            resId = ResourceIds.cardText2;
            view = ViewBindings.findChildViewById(rootView, resId);
            if( view != null ) {
                TextView cardText2;
                cardText2 = (TextView) view;
                return new CardBinding2((CardView) rootView, cardText1, cardText2);
            }
        }
        // resId still holds the id whose lookup failed. With cardText1 present and cardText2
        // absent, resId was reassigned at the second lookup, so the message names cardText2. When
        // cardText1 itself is missing, cardText2 is never searched.
        String resourceName = rootView.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public CardView getRoot() {
        return rootCard;
    }
}
