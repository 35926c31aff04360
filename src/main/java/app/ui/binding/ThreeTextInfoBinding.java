/*
 * Exposes a RelativeLayout root, an inner LinearLayout and three text views from one layout.
 * inflate produces LayoutIds2.threeTextInfo without attaching, adds it to parent when
 * attachToParent is true, and then calls bind. bind resolves the four children by id in order. It
 * returns a holder when all exist, or throws NullPointerException naming the first id that
 * returned null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources4.LayoutIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThreeTextInfoBinding implements ViewBinding {

    private final RelativeLayout root;

    public final LinearLayout linearLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView detailText;

    private ThreeTextInfoBinding(RelativeLayout root, LinearLayout linearLayout, TextView titleText,
            TextView subtitleText, TextView detailText) {
        this.root = root;
        this.linearLayout = linearLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ThreeTextInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached keeps the returned view as the layout root; attachment happens
        // afterwards by hand.
        View root = inflater.inflate(LayoutIds2.threeTextInfo, parent, false);
        // A null parent with true fails at addView with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ThreeTextInfoBinding bind(View rootView) {
        int id;
        // With the layout and title present but the subtitle missing, the break leaves id at
        // threeTextInfoSubtitle and the detail lookup is skipped.
        missingId: {
            id = app.resources4.ResourceIds.threeTextInfoLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.threeTextInfoTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.threeTextInfoSubtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.threeTextInfoDetail;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout; otherwise it throws ClassCastException.
            return new ThreeTextInfoBinding((RelativeLayout) rootView, linearLayout, titleText,
                    subtitleText, detailText);
        }

        // id holds the failed lookup, since each break follows its own assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
