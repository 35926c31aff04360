/*
 * Binds a CardView whose three text children bind resolves from card-specific ids, each of them
 * required, with missingId reporting the first one absent. There is no inflate here, so the caller
 * supplies a card that is already inflated.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

/**
 * The root is kept as a CardView so getRoot returns that type and callers need no cast.
 */
public final class ThreeTextCardBinding implements ViewBinding {
    private final CardView rootCard;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;

    private ThreeTextCardBinding(@NonNull CardView rootCard, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView bodyText) {
        this.rootCard = rootCard;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
    }

    /**
     * Field names and ids differ: titleText comes from cardTitleText, and subtitleText and
     * bodyText likewise come from cardSubtitleText and cardBodyText.
     */
    public static ThreeTextCardBinding bind(@NonNull View view) {
        int id = ResourceIds.cardTitleText;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.cardSubtitleText;
        TextView subtitleText = ViewBindings.findChildViewById(view, id);
        if (subtitleText == null) {
            throw missingId(view, id);
        }
        id = ResourceIds.cardBodyText;
        TextView bodyText = ViewBindings.findChildViewById(view, id);
        if (bodyText == null) {
            throw missingId(view, id);
        }
        // The cast runs last, so a root that is not a CardView fails only after all three texts
        // were found.
        return new ThreeTextCardBinding((CardView) view, titleText, subtitleText, bodyText);
    }

    // Builds the exception reported when a required child view is absent.
    private static NullPointerException missingId(View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootCard;
    }
}
