/*
 * Binds the views of the app-bar progress layout, which needs the same view IDs as
 * AppBarContentBinding2, into one holder of typed final fields. inflate creates the layout and
 * delegates to bind; bind can also be given a root inflated elsewhere. Lookups run in a fixed
 * order: appBar, contentView, frame, progressBar, titleText. The first one that returns null ends
 * the search with a NullPointerException naming that ID.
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

public final class AppBarProgressBinding4 implements ViewBinding {
    private final LinearLayout root;

    public final EvvetraAppBar appBar;

    public final View contentView;

    public final FrameLayout frame;

    public final LinearLayout linearLayout;

    public final ProgressBar progressBar;

    public final TextView titleText;

    private AppBarProgressBinding4(LinearLayout root, EvvetraAppBar appBar, View contentView,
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

    public static AppBarProgressBinding4 bind(View rootView) {
        // Holds the ID being looked up at each step; the single throw after the nested ifs reads
        // it to report which required view was absent.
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
                    // The root doubles as linearLayout, so getRoot and this field return one
                    // object and no lookup or null test is needed for it.
                    LinearLayout linearLayout = (LinearLayout) rootView;
                    id = ResourceIds.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = ResourceIds.titleText;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            return new AppBarProgressBinding4((LinearLayout) rootView, appBar, contentView, frame, linearLayout, progressBar, titleText);
                        }
                    }
                }
            }
        }
        // Resources.getResourceName turns the numeric ID into its full resource name. A missing
        // title view is therefore reported by the name of ResourceIds.titleText rather than a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the new root stays detached and gets no parent-specific layout
     * parameters.
     */
    public static AppBarProgressBinding4 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppBarProgressBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied via addView rather than by the inflater, which means parent
        // must be non-null when it is true.
        View root = inflater.inflate(LayoutIds2.appBarProgress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
