/*
 * Binds a small layout whose LinearLayout root holds a frame, an included layout and a progress
 * bar. bind looks up the three children in order and wraps the included one in its own
 * ImageCardBinding2. It throws a NullPointerException naming the first id that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class ProgressPanelBinding implements ViewBinding {
    private final LinearLayout rootLayout;

    public final FrameLayout contentPanel;

    /**
     * A nested binding rather than a view. Its views belong to the included layout found under
     * ResourceIds.included_panel.
     */
    public final ImageCardBinding2 includedPanel;

    public final ProgressBar progressBar;

    private ProgressPanelBinding(LinearLayout rootLayout,
            FrameLayout contentPanel, ImageCardBinding2 includedPanel,
            ProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.contentPanel = contentPanel;
        this.includedPanel = includedPanel;
        this.progressBar = progressBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static ProgressPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProgressPanelBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds2.progress_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProgressPanelBinding bind(View rootView) {
        // A missing view breaks out of the block to the error below.
        int id;
        missingId:
        {
            id = ResourceIds.content_frame;
            // The field is named contentPanel but is looked up with the content_frame id, so the
            // layout must use that id.
            FrameLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
            if (contentPanel  == null) {
                break missingId;
            }

            id = ResourceIds.included_panel;
            View includedPanel = ViewBindings.findChildViewById(rootView, id);
            if (includedPanel  == null) {
                break missingId;
            }
            // Runs before the progress bar lookup. Any exception from the nested bind leaves the
            // progress bar unexamined and is thrown instead of the missing-id message.
            ImageCardBinding2 binIncludedPanel = ImageCardBinding2.bind(includedPanel);

            id = ResourceIds.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar  == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all three children are found, so a root
            // of the wrong type throws ClassCastException here.
            return new ProgressPanelBinding((LinearLayout) rootView, contentPanel, binIncludedPanel,
                progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
