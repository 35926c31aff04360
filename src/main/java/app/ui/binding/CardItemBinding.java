/*
 * Follows the same pattern as the card header binding, but for a card item: a CardView root with a
 * title, an icon and a subtitle, found beneath a view the caller has already inflated. The binding
 * is built only through bind, which returns a complete binding or throws naming the first missing
 * child.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.ResourceIds;

public final class CardItemBinding implements ViewBinding {
    private final CardView root;

    public final AppCompatTextView titleText;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView subtitleText;

    private CardItemBinding(CardView root, AppCompatTextView titleText, AppCompatImageView iconImage,
            AppCompatTextView subtitleText) {
        this.root = root;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }

    public static CardItemBinding bind(View rootView) {
        int id;
        // The three lookups are nested so that any null exits to the shared throw below with id
        // unchanged. If only the subtitle is absent, id is cardItemSubtitleText and the message
        // names that resource.
        missingId: {
            id = ResourceIds.cardItemTitleText;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = ResourceIds.cardItemIconImage;
                AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (iconImage != null) {
                    id = ResourceIds.cardItemSubtitleText;
                    AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        // rootView itself becomes the root and must be a CardView, or the cast
                        // throws ClassCastException.
                        return new CardItemBinding((CardView) rootView, titleText, iconImage, subtitleText);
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
