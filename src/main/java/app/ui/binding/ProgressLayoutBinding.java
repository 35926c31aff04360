/*
 * Binds a ConstraintLayout-rooted progress layout holding one required progress bar. It has no
 * inflate method, and AppBarDetailBinding builds it from an included view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.ResourceIds;

public final class ProgressLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind passes the cast root for both parameters.
     */
    public final ConstraintLayout contentLayout;

    public final ProgressBar progressBar;

    private ProgressLayoutBinding(final ConstraintLayout rootView, final ProgressBar progressBar, final ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ProgressLayoutBinding bind(final View rootView) {
        int id = ResourceIds.progressLayoutBar;

        final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        // A missing bar throws here, which also aborts any enclosing bind that called this one,
        // before that bind finishes its own lookups.
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        return new ProgressLayoutBinding((ConstraintLayout) rootView, progressBar, (ConstraintLayout) rootView);
    }
}
