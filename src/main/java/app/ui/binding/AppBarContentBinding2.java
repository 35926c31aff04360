/*
 * Keeps typed references to the views of the app-bar content layout so callers reach them without
 * repeated lookups. Callers either inflate the layout through inflate, which passes the new root
 * to bind, or hand an already inflated root to bind directly. bind checks the required children
 * one at a time in a fixed order. It stops at the first one that is absent and throws a
 * NullPointerException naming that resource; otherwise it returns a holder whose final fields
 * point at the live views inside that root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class AppBarContentBinding2 implements ViewBinding {
    /**
     * Same object as the linearLayout field, exposed through getRoot.
     */
    private final LinearLayout root;

    public final EvvetraAppBar appBar;

    public final View contentView;

    public final FrameLayout frame;

    public final LinearLayout linearLayout;

    public final ProgressBar progressBar;

    public final TextView titleText;

    private AppBarContentBinding2(LinearLayout root, EvvetraAppBar appBar, View contentView,
            FrameLayout frame, LinearLayout linearLayout, ProgressBar progressBar,
            TextView titleText) {
        this.root = root;
        this.appBar = appBar;
        this.contentView = contentView;
        this.frame = frame;
        this.linearLayout = linearLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static AppBarContentBinding2 bind(View rootView) {
        // Reassigned before every lookup, so after the nested checks fall through it names the
        // view that was missing. For example, with appBar and contentView found but frame absent,
        // id still equals ResourceIds.frame when the exception is built.
        int id;
        id = ResourceIds.appBar;
        EvvetraAppBar appBar = (EvvetraAppBar) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = ResourceIds.contentView;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView != null) {
                id = ResourceIds.frame;
                FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (frame != null) {
                    // Taken from the root itself by a cast rather than searched for, so it has no
                    // null check. A root that is not a LinearLayout fails here with
                    // ClassCastException, but only after the first three lookups succeed.
                    LinearLayout linearLayout = (LinearLayout) rootView;
                    id = ResourceIds.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = ResourceIds.titleText;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            return new AppBarContentBinding2((LinearLayout) rootView, appBar, contentView, frame, linearLayout, progressBar, titleText);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static AppBarContentBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppBarContentBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching and then added by hand when asked, so parent only lends
        // layout parameters to the inflation. A null parent with attachToParent true fails in
        // addView.
        View root = inflater.inflate(LayoutIds2.appBarContent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
