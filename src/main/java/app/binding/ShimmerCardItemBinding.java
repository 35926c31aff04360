/*
 * Wraps an existing card item view whose root is a RelativeLayout, exposing a CardView, a
 * ShimmerFrameLayout, an image, a progress bar, a content layout and many text views. Unlike the
 * screen bindings it has no inflate method, so the caller must already hold the inflated view and
 * pass it to bind. bind checks every required child in a fixed order and builds the binding only
 * when all are found; the root view is stored twice, as the root and as containerLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.ResourceIds;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerCardItemBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
     */
    private final RelativeLayout rootLayout;

    public final AppCompatImageView imageView;
    public final AppCompatTextView actionText;
    public final AppCompatTextView captionText;
    public final CardView cardView;
    public final LinearLayoutCompat contentLayout;
    /**
     * Same object as the root: bind passes the cast root view for both this field and rootLayout,
     * so it is not a separate child.
     */
    public final RelativeLayout containerLayout;
    public final AppCompatTextView dateText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView extraText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView metaText;
    public final ProgressBar progressBar;
    public final ShimmerFrameLayout shimmerLayout;
    public final AppCompatTextView statusText;
    public final AppCompatTextView valueText;

    /**
     * Ten of the parameters are AppCompatTextView, so the compiler cannot catch a swapped
     * argument; bind must pass each text view in exactly this position.
     */
    private ShimmerCardItemBinding(RelativeLayout rootLayout, AppCompatImageView imageView, AppCompatTextView actionText, AppCompatTextView captionText, CardView cardView, LinearLayoutCompat contentLayout, RelativeLayout containerLayout, AppCompatTextView dateText, AppCompatTextView detailText, AppCompatTextView extraText, AppCompatTextView footerText, AppCompatTextView labelText, AppCompatTextView metaText, ProgressBar progressBar, ShimmerFrameLayout shimmerLayout, AppCompatTextView statusText, AppCompatTextView valueText) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.actionText = actionText;
        this.captionText = captionText;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.containerLayout = containerLayout;
        this.dateText = dateText;
        this.detailText = detailText;
        this.extraText = extraText;
        this.footerText = footerText;
        this.labelText = labelText;
        this.metaText = metaText;
        this.progressBar = progressBar;
        this.shimmerLayout = shimmerLayout;
        this.statusText = statusText;
        this.valueText = valueText;
    }

    /**
     * Looks up the card, then the label, value and detail texts, progress bar, image, caption,
     * content layout, meta, date and status texts, shimmer layout, and footer, extra and action
     * texts. id is reassigned before each lookup, so the first null stops the chain and the
     * exception names that view; if both the date text and the footer are missing, the message
     * reports shimmer_date_text because it is reached first.
     */
    public static ShimmerCardItemBinding bind(View rootView) {
        int id = ResourceIds.shimmer_card_view;
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = ResourceIds.shimmer_label_text;
            AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText != null) {
                id = ResourceIds.shimmer_value_text;
                AppCompatTextView valueText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (valueText != null) {
                    id = ResourceIds.shimmer_detail_text;
                    AppCompatTextView detailText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (detailText != null) {
                        id = ResourceIds.shimmer_progress_bar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                        if (progressBar != null) {
                            id = ResourceIds.shimmer_image_view;
                            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imageView != null) {
                                id = ResourceIds.shimmer_caption_text;
                                AppCompatTextView captionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (captionText != null) {
                                    id = ResourceIds.shimmer_content_layout;
                                    LinearLayoutCompat linearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                    if (linearLayout != null) {
                                        // The root cast sits mid-chain, after the content layout
                                        // lookup; a root that is not a RelativeLayout throws
                                        // ClassCastException here, before the meta, date and later
                                        // views are checked.
                                        RelativeLayout relativeLayout = (RelativeLayout) rootView;
                                        id = ResourceIds.shimmer_meta_text;
                                        AppCompatTextView metaText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (metaText != null) {
                                            id = ResourceIds.shimmer_date_text;
                                            AppCompatTextView dateText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (dateText != null) {
                                                id = ResourceIds.shimmer_status_text;
                                                AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (statusText != null) {
                                                    id = ResourceIds.shimmer_layout;
                                                    // bind only stores the ShimmerFrameLayout reference
                                                    // and makes no calls on it, so any control of the
                                                    // shimmer falls to the code using the binding.
                                                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (shimmerLayout != null) {
                                                        id = ResourceIds.shimmer_footer_text;
                                                        AppCompatTextView footerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (footerText != null) {
                                                            id = ResourceIds.shimmer_extra_text;
                                                            AppCompatTextView extraText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (extraText != null) {
                                                                id = ResourceIds.shimmer_action_text;
                                                                AppCompatTextView actionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (actionText != null) {
                                                                    // Arguments follow the constructor's parameter
                                                                    // order, not the lookup order, so relativeLayout
                                                                    // appears both first and in the containerLayout
                                                                    // slot.
                                                                    return new ShimmerCardItemBinding(relativeLayout, imageView, actionText, captionText, cardView, linearLayout, relativeLayout, dateText, detailText, extraText, footerText, labelText, metaText, progressBar, shimmerLayout, statusText, valueText);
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
        // Reached only when one of the fifteen lookups returns null; getResourceName resolves id
        // to its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
