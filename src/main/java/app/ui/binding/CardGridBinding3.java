/*
 * Gathers the views of the card grid layout into one holder of final fields: two relative layouts,
 * a check box, three cards, three images, three texts and a progress bar. inflate creates the
 * layout under an optional parent and passes the root to bind. bind requires all thirteen child
 * views and tests them in the order the fields are declared. It throws a NullPointerException
 * naming the first absent one, so a layout edit that drops or renames any of these IDs breaks
 * binding at runtime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class CardGridBinding3 implements ViewBinding {
    /**
     * Not one of the thirteen looked-up children; bind casts rootView to RelativeLayout, so a
     * different root type fails with ClassCastException only after every child was found.
     */
    private final RelativeLayout root;

    public final RelativeLayout layoutTop;

    public final AppCompatCheckBox checkBox;

    public final CardView cardFirst;

    public final CardView cardSecond;

    public final CardView cardThird;

    public final RelativeLayout layoutBottom;

    public final ImageView imageFirst;

    public final ImageView imageSecond;

    public final ImageView imageThird;

    public final TextView textFirst;

    public final TextView textSecond;

    public final TextView textThird;

    public final ProgressBar progressBar;

    private CardGridBinding3(RelativeLayout root, RelativeLayout layoutTop, AppCompatCheckBox checkBox,
            CardView cardFirst, CardView cardSecond, CardView cardThird, RelativeLayout layoutBottom,
            ImageView imageFirst, ImageView imageSecond, ImageView imageThird, TextView textFirst,
            TextView textSecond, TextView textThird, ProgressBar progressBar) {
        this.root = root;
        this.layoutTop = layoutTop;
        this.checkBox = checkBox;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.layoutBottom = layoutBottom;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.progressBar = progressBar;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static CardGridBinding3 bind(View rootView) {
        // Updated before each lookup so the closing throw reports the first failure. If cardFirst
        // and cardSecond are present but cardThird is null, id is ResourceIds.cardThird and the
        // lookups for layoutBottom onward never run.
        int id;
        id = ResourceIds.cardLayoutTop;
        RelativeLayout layoutTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutTop != null) {
            id = ResourceIds.cardCheckBox;
            AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkBox != null) {
                id = ResourceIds.cardFirst;
                CardView cardFirst = (CardView) ViewBindings.findChildViewById(rootView, id);
                if (cardFirst != null) {
                    id = ResourceIds.cardSecond;
                    CardView cardSecond = (CardView) ViewBindings.findChildViewById(rootView, id);
                    if (cardSecond != null) {
                        id = ResourceIds.cardThird;
                        CardView cardThird = (CardView) ViewBindings.findChildViewById(rootView, id);
                        if (cardThird != null) {
                            id = ResourceIds.cardLayoutBottom;
                            RelativeLayout layoutBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                            if (layoutBottom != null) {
                                id = ResourceIds.cardImageFirst;
                                ImageView imageFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (imageFirst != null) {
                                    id = ResourceIds.cardImageSecond;
                                    ImageView imageSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (imageSecond != null) {
                                        id = ResourceIds.cardImageThird;
                                        ImageView imageThird = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (imageThird != null) {
                                            id = ResourceIds.cardTextFirst;
                                            TextView textFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (textFirst != null) {
                                                id = ResourceIds.cardTextSecond;
                                                TextView textSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (textSecond != null) {
                                                    id = ResourceIds.cardTextThird;
                                                    TextView textThird = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (textThird != null) {
                                                        // Uses the shared ResourceIds.progressBar rather
                                                        // than a card-prefixed ID. findChildViewById
                                                        // searches only under rootView, so the same ID in
                                                        // other layouts does not clash.
                                                        id = ResourceIds.progressBar;
                                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                        if (progressBar != null) {
                                                            // The casts above are not checked by the compiler. A
                                                            // layout that swaps a widget class, for example a
                                                            // plain view where a CardView is expected, throws
                                                            // ClassCastException at that lookup instead of the
                                                            // missing-view exception.
                                                            return new CardGridBinding3((RelativeLayout) rootView, layoutTop, checkBox, cardFirst, cardSecond, cardThird, layoutBottom, imageFirst, imageSecond, imageThird, textFirst, textSecond, textThird, progressBar);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CardGridBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent to inflate lets the root pick up layout parameters suited to it, while
        // false keeps it detached. The optional addView then attaches it, which needs a non-null
        // parent.
        View root = inflater.inflate(LayoutIds2.cardGrid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
