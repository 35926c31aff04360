/*
 * Binds a RelativeLayout-rooted progress panel to a content panel and a progress bar. Both inflate
 * overloads funnel into bind, which resolves the two children in order and throws, naming the
 * first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressPanelBinding2 implements ViewBinding {
    private final RelativeLayout rootView;

    public final RelativeLayout contentPanel;

    public final ProgressBar progressBar;

    private ProgressPanelBinding2(RelativeLayout rootView, RelativeLayout contentPanel,
            ProgressBar progressBar) {
        this.rootView = rootView;
        this.contentPanel = contentPanel;
        this.progressBar = progressBar;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ProgressPanelBinding2 inflate(LayoutInflater inflater) {
        // Null parent and no attachment, so the returned root has no parent-supplied layout params
        // until the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    public static ProgressPanelBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds2.progressPanelLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProgressPanelBinding2 bind(View rootView) {
        int id;
        missingId: {
            // The content panel is checked first; if both views are absent, the message names
            // contentPanelId, not progressBarId.
            id = ResourceIds.contentPanelId;
            RelativeLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
            if (contentPanel != null) {
                id = ResourceIds.progressBarId;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    // A root that is not a RelativeLayout fails this cast with ClassCastException,
                    // and only after both children were found.
                    return new ProgressPanelBinding2((RelativeLayout) rootView, contentPanel, progressBar);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
