/*
 * Binds a layout whose root is a LinearLayoutCompat holding four CardView descendants, each of
 * them required. It has only bind, so callers pass a view that is already inflated, for example
 * one found inside a larger layout. bind checks the four card ids in order, throws through
 * missingId at the first one absent, and casts the root last.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class FourCardLayoutBinding implements ViewBinding {
    private final LinearLayoutCompat rootLayout;
    public final CardView cardOne;
    public final CardView cardTwo;
    public final CardView cardThree;
    public final CardView cardFour;

    private FourCardLayoutBinding(@NonNull LinearLayoutCompat rootLayout, @NonNull CardView cardOne, @NonNull CardView cardTwo, @NonNull CardView cardThree, @NonNull CardView cardFour) {
        this.rootLayout = rootLayout;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
    }

    /**
     * A view that is not a ViewGroup has no children to search, so every lookup returns null and
     * the first card id, cardOne, is reported as missing.
     */
    public static FourCardLayoutBinding bind(@NonNull View view) {
        int id = ResourceIds.cardOne;
        CardView cardOne = ViewBindings.findChildViewById(view, id);
        if (cardOne == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.cardTwo;
        CardView cardTwo = ViewBindings.findChildViewById(view, id);
        if (cardTwo == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.cardThree;
        CardView cardThree = ViewBindings.findChildViewById(view, id);
        if (cardThree == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.cardFour;
        CardView cardFour = ViewBindings.findChildViewById(view, id);
        if (cardFour == null) {
            throw missingId(view, id);
        }
        // The cast comes after all four lookups, so a root that is not a LinearLayoutCompat fails
        // only once every card was found.
        return new FourCardLayoutBinding((LinearLayoutCompat) view, cardOne, cardTwo, cardThree, cardFour);
    }

    // Builds the exception reported when a required child view is absent.
    private static NullPointerException missingId(View view, int id) {
        // Resolves the id's resource name for the message, so the failure names the card that is
        // missing.
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootLayout;
    }
}
