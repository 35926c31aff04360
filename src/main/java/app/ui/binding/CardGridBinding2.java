/*
 * Holds typed references to the sixteen views of one inflated layout so callers can reach them
 * without repeated lookups. The inflate methods build the view tree from LayoutIds2.b2 and pass
 * its root to bind. bind looks up fifteen required children by id in a fixed order and, only when
 * every one is found, hands them with the root to the private constructor. The first child that is
 * absent stops the lookup and is reported by name in a NullPointerException. After construction
 * the references are final and never re-resolved, so they stay tied to that one view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private; getRoot returns the
 * RelativeLayout that bind received.
 */
public final class CardGridBinding2 implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout, kept private and exposed through getRoot.
     */
    private final RelativeLayout root;
    public final RelativeLayout bodyLayout;
    /**
     * The local names in bind (leftCard, centerCard, rightCard, bottomCard, centerSlot) differ
     * from these fields; the constructor maps them by position, so firstCard receives the view
     * with id s1 and badgeFrame the one with id R8.
     */
    public final CardView firstCard;
    public final CardView secondCard;
    public final CardView thirdCard;
    public final CardView fourthCard;
    public final FrameLayout badgeFrame;
    public final ImageView leftImage;
    public final ImageView centerImage;
    public final ImageView rightImage;
    public final ImageView bottomImage;
    public final ProgressBar loadingBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView captionText;
    public final TextView footnoteText;

    /**
     * Stores each argument unchanged; bind passes them in the order the fields are declared, so
     * reordering either side compiles but silently swaps views of the same type.
     */
    private CardGridBinding2(RelativeLayout root, RelativeLayout bodyLayout, CardView firstCard, CardView secondCard, CardView thirdCard, CardView fourthCard, FrameLayout badgeFrame, ImageView leftImage, ImageView centerImage, ImageView rightImage, ImageView bottomImage, ProgressBar loadingBar, TextView titleText, TextView subtitleText, TextView captionText, TextView footnoteText) {
        this.root = root;
        this.bodyLayout = bodyLayout;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.badgeFrame = badgeFrame;
        this.leftImage = leftImage;
        this.centerImage = centerImage;
        this.rightImage = rightImage;
        this.bottomImage = bottomImage;
        this.loadingBar = loadingBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.footnoteText = footnoteText;
    }

    /**
     * Inflates with no parent and no attachment, so the layout's root gets no layout params from a
     * parent; the caller adds getRoot to a container itself.
     */
    public static CardGridBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the view by hand, so bind receives the
     * layout's own root rather than parent; parent, when given, still lets the inflater build
     * layout params. attachToRoot true with a null parent fails at addView.
     */
    public static CardGridBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(LayoutIds2.b2, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        // Binding runs after attaching, so a missing view throws while the inflated view is
        // already inside parent.
        return bind(view);
    }

    /**
     * Each lookup writes its id into id before searching, so when a search returns null the chain
     * falls through with id still naming that view. Example: if every view up to loadingBar is
     * found but titleText is absent, id holds ResourceIds.bh and the message names it; the last
     * three lookups never run.
     */
    public static CardGridBinding2 bind(View view) {
        int id = ResourceIds.i0;
        // Each cast assumes the found view has the stated type; a view with the right id but
        // another type fails here with ClassCastException instead of reaching the missing-id
        // message.
        RelativeLayout bodyLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (bodyLayout != null) {
            id = ResourceIds.s1;
            CardView leftCard = (CardView) ViewBindings.findChildViewById(view, id);
            if (leftCard != null) {
                id = ResourceIds.h2;
                CardView centerCard = (CardView) ViewBindings.findChildViewById(view, id);
                if (centerCard != null) {
                    id = ResourceIds.i2;
                    CardView rightCard = (CardView) ViewBindings.findChildViewById(view, id);
                    if (rightCard != null) {
                        id = ResourceIds.j2;
                        CardView bottomCard = (CardView) ViewBindings.findChildViewById(view, id);
                        if (bottomCard != null) {
                            id = ResourceIds.R8;
                            FrameLayout centerSlot = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (centerSlot != null) {
                                id = ResourceIds.U8;
                                ImageView leftImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (leftImage != null) {
                                    id = ResourceIds.d9;
                                    ImageView centerImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (centerImage != null) {
                                        id = ResourceIds.W8;
                                        ImageView rightImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (rightImage != null) {
                                            id = ResourceIds.Y8;
                                            ImageView bottomImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (bottomImage != null) {
                                                id = ResourceIds.Ud;
                                                ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                                if (loadingBar != null) {
                                                    id = ResourceIds.bh;
                                                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (titleText != null) {
                                                        id = ResourceIds.jj;
                                                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (subtitleText != null) {
                                                            id = ResourceIds.kj;
                                                            TextView captionText = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (captionText != null) {
                                                                id = ResourceIds.Sk;
                                                                TextView footnoteText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (footnoteText != null) {
                                                                    // Reached only when all fifteen lookups succeed; the
                                                                    // root cast throws ClassCastException if the view is
                                                                    // not a RelativeLayout, even though every child was
                                                                    // already found.
                                                                    return new CardGridBinding2((RelativeLayout) view, bodyLayout, leftCard, centerCard, rightCard, bottomCard, centerSlot, leftImage, centerImage, rightImage, bottomImage, loadingBar, titleText, subtitleText, captionText, footnoteText);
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
            }
        }
        // getResourceName turns the stored id into its resource name so the message identifies the
        // absent view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same root instance on every call.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
