/*
 * Binds a RelativeLayout-rooted layout with a header panel, a content panel, a LinearLayout footer
 * container and a progress bar. inflate builds the tree from LayoutIds2.linearListLayout and hands
 * its root to bind. bind looks the four children up in that order and either returns a binding
 * holding all of them or throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearListBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RelativeLayout headerPanel;

    /**
     * Resolved with ResourceIds.primaryId, the id ButtonPanelBinding2 uses for its action button.
     * In this layout that id has to sit on a RelativeLayout, or the lookup's cast fails.
     */
    public final RelativeLayout contentPanel;

    public final LinearLayout footerContainer;

    public final ProgressBar progressBar;

    private LinearListBinding(RelativeLayout rootView, RelativeLayout headerPanel,
            RelativeLayout contentPanel, LinearLayout footerContainer, ProgressBar progressBar) {
        this.rootView = rootView;
        this.headerPanel = headerPanel;
        this.contentPanel = contentPanel;
        this.footerContainer = footerContainer;
        this.progressBar = progressBar;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Only the three-argument form exists; pass a null parent with attachToParent false to inflate
     * a standalone root.
     */
    public static LinearListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds2.linearListLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LinearListBinding bind(View rootView) {
        int id;
        missingId: {
            // id is reassigned before each lookup so that, on any null result, the throw below
            // reports exactly that view. For example, a missing footer container leaves id at
            // ResourceIds.footerContainerId.
            id = ResourceIds.listHeaderId;
            RelativeLayout headerPanel = ViewBindings.findChildViewById(rootView, id);
            if (headerPanel != null) {
                id = ResourceIds.primaryId;
                RelativeLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
                if (contentPanel != null) {
                    id = ResourceIds.footerContainerId;
                    LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
                    if (footerContainer != null) {
                        id = ResourceIds.progressBarId;
                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                        if (progressBar != null) {
                            return new LinearListBinding((RelativeLayout) rootView, headerPanel, contentPanel, footerContainer, progressBar);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
