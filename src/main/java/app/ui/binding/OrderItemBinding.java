/*
 * Binds the order item layout to typed fields: a RelativeLayout root, an image, a LinearLayout
 * container and seven TextViews. inflate builds LayoutIds2.orderItem and passes its root to bind.
 * bind finds each child by ID and either returns the binding or throws a NullPointerException
 * naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class OrderItemBinding implements ViewBinding {
    private final RelativeLayout root;
    public final TextView countText;
    public final TextView dateText;
    public final TextView detailText;
    public final ImageView image;
    public final LinearLayout container;
    public final TextView priceText;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Parameters are ordered differently from the lookups in bind: countText comes first here,
     * image first there. The call in bind reorders the local variables to match, so a new view
     * needs its own place in both lists.
     */
    private OrderItemBinding(RelativeLayout root, TextView countText, TextView dateText, TextView detailText, ImageView image, LinearLayout container, TextView priceText, TextView statusText, TextView subtitleText, TextView titleText) {
        this.root = root;
        this.countText = countText;
        this.dateText = dateText;
        this.detailText = detailText;
        this.image = image;
        this.container = container;
        this.priceText = priceText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Stores each ID in id before its lookup and nests the checks. The error code after the block
     * therefore reads the ID of the first lookup that returned null. The cast of rootView to
     * RelativeLayout happens only after all nine lookups succeed.
     */
    public static OrderItemBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookup order decides which missing view is reported. With both image and countText
            // absent, the message names image.
            id = ResourceIds.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = ResourceIds.container;
                LinearLayout container = ViewBindings.findChildViewById(rootView, id);
                if (container != null) {
                    // titleText and subtitleText are found under ResourceIds.orderTitleText and
                    // ResourceIds.orderSubtitleText, so a failure here names those IDs rather than
                    // the field names.
                    id = ResourceIds.orderTitleText;
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = ResourceIds.orderSubtitleText;
                        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            id = ResourceIds.dateText;
                            TextView dateText = ViewBindings.findChildViewById(rootView, id);
                            if (dateText != null) {
                                id = ResourceIds.statusText;
                                TextView statusText = ViewBindings.findChildViewById(rootView, id);
                                if (statusText != null) {
                                    id = ResourceIds.priceText;
                                    TextView priceText = ViewBindings.findChildViewById(rootView, id);
                                    if (priceText != null) {
                                        id = ResourceIds.detailText;
                                        TextView detailText = ViewBindings.findChildViewById(rootView, id);
                                        if (detailText != null) {
                                            id = ResourceIds.countText;
                                            TextView countText = ViewBindings.findChildViewById(rootView, id);
                                            if (countText != null) {
                                                return new OrderItemBinding((RelativeLayout) rootView, countText, dateText, detailText, image, container, priceText, statusText, subtitleText, titleText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    /**
     * There is no one-argument overload. parent may be null only when attachToParent is false,
     * since addView would otherwise throw NullPointerException.
     */
    public static OrderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds2.orderItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
