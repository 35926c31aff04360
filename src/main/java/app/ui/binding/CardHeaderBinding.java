/*
 * Holds typed references to the title text, icon and subtitle text inside a CardView header that
 * the caller has already inflated. bind is the only way to build one: it looks up the three
 * children in order, then either returns a full binding or throws naming the first missing view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.ResourceIds;

public final class CardHeaderBinding implements ViewBinding {
    private final CardView root;

    public final AppCompatTextView titleText;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView subtitleText;

    private CardHeaderBinding(CardView root, AppCompatTextView titleText, AppCompatImageView iconImage, AppCompatTextView subtitleText) {
        this.root = root;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }

    public static CardHeaderBinding bind(View rootView) {
        int id;
        // Any failed lookup leaves this block with id still set to the view just sought, so the
        // shared error path below names that view. For example, if the title is found but the icon
        // is absent, the message reports cardHeaderIconImage.
        missingId: {
            id = ResourceIds.cardHeaderTitleText;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = ResourceIds.cardHeaderIconImage;
                AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (iconImage != null) {
                    id = ResourceIds.cardHeaderSubtitleText;
                    AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        // Throws ClassCastException if rootView is not a CardView, even when all
                        // three children were found.
                        return new CardHeaderBinding((CardView) rootView, titleText, iconImage, subtitleText);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public CardView getRoot() {
        return root;
    }
}
