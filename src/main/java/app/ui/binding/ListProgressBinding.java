/*
 * Holds a RelativeLayout root with a RecyclerView, a progress bar and three text views. inflate
 * creates LayoutIds2.listProgress detached from parent, attaches it only when attachToParent is
 * true, and passes the root to bind. bind resolves the five children one after another. It returns
 * a holder only if each lookup succeeds, and otherwise throws NullPointerException whose message
 * gives the resource name of the first failure.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources4.LayoutIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListProgressBinding implements ViewBinding {

    private final RelativeLayout root;

    public final RecyclerView recyclerView;

    public final ProgressBar progressBar;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    private ListProgressBinding(RelativeLayout root, RecyclerView recyclerView,
            ProgressBar progressBar, TextView titleText, TextView subtitleText,
            TextView footerText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ListProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Giving parent while not attaching lets it supply layout params, and the return value is
        // the new root rather than parent.
        View root = inflater.inflate(LayoutIds2.listProgress, parent, false);
        // parent must be non-null when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListProgressBinding bind(View rootView) {
        int id;
        // Order is list, progress bar, title, subtitle, footer. A layout lacking only the footer
        // passes four lookups and then reports listProgressFooter.
        missingId: {
            id = app.resources4.ResourceIds.listProgressList;
            // The generic lookup casts to RecyclerView, so a different view type under this id
            // throws ClassCastException rather than reaching the break.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.listProgressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.listProgressTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.listProgressSubtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = app.resources4.ResourceIds.listProgressFooter;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // Every child is non-null at this point; the cast requires a RelativeLayout root.
            return new ListProgressBinding((RelativeLayout) rootView, recyclerView, progressBar, titleText,
                    subtitleText, footerText);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
