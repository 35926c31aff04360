/*
 * Binds a RelativeLayout-rooted loading panel to its content panel and progress bar. inflate
 * builds the tree from LayoutIds2.loadingPanelLayout, and bind resolves the two children, throwing
 * if either is missing.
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

public final class LoadingPanelBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RelativeLayout contentPanel;

    public final ProgressBar progressBar;

    private LoadingPanelBinding(RelativeLayout rootView, RelativeLayout contentPanel,
            ProgressBar progressBar) {
        this.rootView = rootView;
        this.contentPanel = contentPanel;
        this.progressBar = progressBar;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LoadingPanelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root; addView then
        // attaches it when requested, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds2.loadingPanelLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoadingPanelBinding bind(View rootView) {
        int id;
        missingId: {
            // Uses ResourceIds.loadingContentId, unlike ProgressPanelBinding2, which finds its
            // otherwise identical content panel with contentPanelId.
            id = ResourceIds.loadingContentId;
            RelativeLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
            if (contentPanel != null) {
                id = ResourceIds.progressBarId;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    // Reached only when both lookups succeed; otherwise the message below names
                    // loadingContentId or progressBarId, whichever failed first.
                    return new LoadingPanelBinding((RelativeLayout) rootView, contentPanel, progressBar);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
