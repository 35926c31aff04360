/*
 * Binds a RelativeLayout row containing an icon, two inner RelativeLayouts, a ProgressBar and
 * three TextViews. Both inflate overloads build LayoutIds2.a2; the one-argument form passes no
 * parent and no attachment. bind resolves the seven children in a fixed order and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressItemBinding2 implements ViewBinding {
    private final RelativeLayout root;
    public final ImageView iconView;
    /**
     * rowLayout and actionLayout share a type and are told apart only by their ids, l0 and I0.
     */
    public final RelativeLayout rowLayout;
    public final RelativeLayout actionLayout;
    public final ProgressBar loadingBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView statusText;

    /**
     * Parameters of the same type sit side by side (two RelativeLayouts, three TextViews), so the
     * call in bind must keep this order or views get swapped without a compile error.
     */
    private ProgressItemBinding2(RelativeLayout root, ImageView iconView,
            RelativeLayout rowLayout, RelativeLayout actionLayout, ProgressBar loadingBar,
            TextView titleText, TextView subtitleText, TextView statusText) {
        this.root = root;
        this.iconView = iconView;
        this.rowLayout = rowLayout;
        this.actionLayout = actionLayout;
        this.loadingBar = loadingBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
    }

    /**
     * Inflates with a null parent, so the layout's root gets no layout params from a parent; the
     * caller attaches getRoot later.
     */
    public static ProgressItemBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProgressItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(LayoutIds2.a2, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookup order is icon, row, action layout, progress bar, title, subtitle, status. If the
     * ProgressBar for ResourceIds.Ud is missing, id still holds Ud when the chain ends, so the
     * message names it and the three texts are not searched.
     */
    public static ProgressItemBinding2 bind(View view) {
        int id = ResourceIds.J;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (iconView != null) {
            id = ResourceIds.l0;
            RelativeLayout rowLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rowLayout != null) {
                id = ResourceIds.I0;
                RelativeLayout actionLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (actionLayout != null) {
                    id = ResourceIds.Ud;
                    ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                    if (loadingBar != null) {
                        id = ResourceIds.Ch;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (titleText != null) {
                            id = ResourceIds.Lk;
                            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (subtitleText != null) {
                                id = ResourceIds.Mk;
                                TextView statusText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (statusText != null) {
                                    return new ProgressItemBinding2((RelativeLayout) view, iconView, rowLayout, actionLayout, loadingBar, titleText, subtitleText, statusText);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
