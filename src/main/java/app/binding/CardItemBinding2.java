/*
 * Gives typed access to the CardView root of the cardview_main_item2 layout and the views inside
 * it, so other code can fill the card without repeated id lookups. inflate builds the view tree,
 * attaches it to a parent if asked, and hands it to bind. bind finds each child by id in a fixed
 * sequence and passes them to the private constructor only when every one is present. Every public
 * field is final and set once, so a binding stays tied to the tree it was built from, and a
 * re-inflated card needs a new binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.evvetra.crowdfund.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * UI Binding for card item (layout/cardview_main_item2.xml).
 */
public final class CardItemBinding2 implements ViewBinding {
    /**
     * Fields are declared in a different order from the constructor parameters; only the argument
     * list at the end of bind decides which looked-up view lands in which field.
     */
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final ImageView arrowImage;
    /**
     * Receives the view with id text_amount, and countText below receives text_welayapu_cost; the
     * field names do not follow the ids, so check bind before relying on either.
     */
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView dateText;
    public final TextView countText;
    public final TextView statusText;
    public final ImageView iconImage;
    /**
     * A TextView found under the id isAutoInvest, not a boolean; read or set its text like the
     * other labels.
     */
    public final TextView isAutoInvest;
    public final TextView txtPartOfLoanGroup;
    public final TextView txtCampaignRemain;
    private final CardView cardRoot;

    /**
     * Called only from bind after every lookup returned non-null, so none of these fields is null
     * in a built binding.
     */
    private CardItemBinding2(
            CardView cardRoot,
            LinearLayout contentLayout,
            ImageView iconImage,
            TextView titleText,
            ImageView arrowImage,
            TextView subtitleText,
            TextView priceText,
            TextView dateText,
            TextView countText,
            TextView statusText,
            TextView isAutoInvest,
            TextView txtPartOfLoanGroup,
            TextView txtCampaignRemain
    ) {
        this.cardRoot = cardRoot;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.arrowImage = arrowImage;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.countText = countText;
        this.statusText = statusText;
        this.isAutoInvest = isAutoInvest;
        this.txtPartOfLoanGroup = txtPartOfLoanGroup;
        this.txtCampaignRemain = txtCampaignRemain;
    }

    /**
     * Narrows the ViewBinding return type to CardView, so callers get the card without a cast.
     */
    @Override
    public CardView getRoot() {
        return cardRoot;
    }

    public static CardItemBinding2 inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attach set to false lets the inflater make layout parameters suited
        // to parent while still returning the card itself; with true it would return parent, and
        // bind would then search and cast the wrong view. A null parent leaves the root's XML
        // layout parameters unapplied.
        View root = inflater.inflate(R.layout.cardview_main_item2, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, and parent must then be non-null or this
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All twelve children are required. The first one missing stops binding and is reported by name.
     */
    public static CardItemBinding2 bind(View rootView) {
        // Set before each lookup and left alone after a failed one, so when a lookup returns null
        // and control drops out of the nested ifs, id still holds the id that was not found.
        int id;
        id = R.id.item_content_layout;
        // findChildViewById searches the descendants of rootView, not rootView itself; a child
        // with the right id but another class fails this cast with ClassCastException instead of
        // the missing-view message.
        LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            id = R.id.image_icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = R.id.text_item_title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = R.id.image_arrow;
                    ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (arrow != null) {
                        id = R.id.text_amount;
                        TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (amount != null) {
                            id = R.id.text_price;
                            TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (price != null) {
                                id = R.id.text_date;
                                TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (date != null) {
                                    id = R.id.text_welayapu_cost;
                                    TextView cost = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (cost != null) {
                                        id = R.id.text_status;
                                        TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (status != null) {
                                            id = R.id.isAutoInvest;
                                            TextView autoInvest = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (autoInvest != null) {
                                                id = R.id.txtPartOfLoanGroup;
                                                TextView partOfLoanGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (partOfLoanGroup != null) {
                                                    id = R.id.txtCampaignRemain;
                                                    TextView campaignRemain = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (campaignRemain != null) {
                                                        // The root is cast only after all children were
                                                        // found, so a root that is not a CardView throws
                                                        // ClassCastException here rather than a missing-view
                                                        // error.
                                                        return new CardItemBinding2(
                                                                (CardView) rootView,
                                                                content,
                                                                icon,
                                                                title,
                                                                arrow,
                                                                amount,
                                                                price,
                                                                date,
                                                                cost,
                                                                status,
                                                                autoInvest,
                                                                partOfLoanGroup,
                                                                campaignRemain
                                                        );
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
        // getResourceName turns the integer id into its full package:type/entry name, so a card
        // without text_price yields a message ending in ":id/text_price".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
