/*
 * Binds a RelativeLayout row holding an icon, a LinearLayout and seven TextViews, so callers set
 * their content through fields. Only the three-argument inflate exists here; it builds
 * LayoutIds2.i1 and delegates to bind. bind checks nine ids in sequence and stops at the first
 * absent one, throwing a NullPointerException that names it. Otherwise it passes the found views
 * in field order to the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailPanelBinding implements ViewBinding {
    private final RelativeLayout root;
    public final ImageView iconView;
    /**
     * The LinearLayout found by ResourceIds.R2; the seven TextViews are looked up from the root
     * view, not from this layout.
     */
    public final LinearLayout detailsLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;

    /**
     * Arguments are stored in order; with seven TextView parameters in a row, a reordered call
     * still compiles but swaps which text goes where.
     */
    private DetailPanelBinding(RelativeLayout root, ImageView iconView, LinearLayout detailsLayout, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText) {
        this.root = root;
        this.iconView = iconView;
        this.detailsLayout = detailsLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
    }

    /**
     * There is no one-argument overload, so callers always pass a parent, which may be null only
     * when attachToRoot is false; true with a null parent throws at addView.
     */
    public static DetailPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(LayoutIds2.i1, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The checks run icon, details layout, then the seven texts, and only the first missing view
     * is reported. Example: with everything present except the view for ResourceIds.vl, id holds
     * vl when the nested ifs fall through, and the lookups for Al, Om, nn and zn are skipped.
     */
    public static DetailPanelBinding bind(View view) {
        int id = ResourceIds.J;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (iconView != null) {
            id = ResourceIds.R2;
            LinearLayout detailsLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (detailsLayout != null) {
                id = ResourceIds.Fi;
                TextView firstText = (TextView) ViewBindings.findChildViewById(view, id);
                if (firstText != null) {
                    id = ResourceIds.Uk;
                    TextView secondText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (secondText != null) {
                        id = ResourceIds.vl;
                        TextView thirdText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (thirdText != null) {
                            id = ResourceIds.Al;
                            TextView fourthText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (fourthText != null) {
                                id = ResourceIds.Om;
                                TextView fifthText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (fifthText != null) {
                                    id = ResourceIds.nn;
                                    TextView sixthText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (sixthText != null) {
                                        id = ResourceIds.zn;
                                        TextView seventhText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (seventhText != null) {
                                            // The root is cast only here, after all nine lookups
                                            // succeed.
                                            return new DetailPanelBinding((RelativeLayout) view, iconView, detailsLayout, firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failing branch falls through to this single error path.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
