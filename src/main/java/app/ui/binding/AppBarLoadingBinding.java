/*
 * Holds typed references to the app bar, divider, content frame, progress bar and message text of
 * one inflated layout, so callers need no lookups of their own. Either inflate overload builds the
 * view tree and passes its root to bind. bind finds each child in a fixed order and throws on the
 * first one that is absent. The root must be a LinearLayout and is used both as getRoot and as
 * bodyLayout.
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

public final class AppBarLoadingBinding implements ViewBinding {
    private final LinearLayout rootLayout;

    public final EvvetraAppBar appBar;

    public final View divider;

    public final FrameLayout contentFrame;

    /**
     * This is the same object as the private root, because bind passes the root view into both
     * constructor slots.
     */
    public final LinearLayout bodyLayout;

    public final ProgressBar progressBar;

    public final TextView messageText;

    private AppBarLoadingBinding(LinearLayout rootLayout, EvvetraAppBar appBar,
            View divider, FrameLayout contentFrame,
            LinearLayout bodyLayout, ProgressBar progressBar,
            TextView messageText) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.divider = divider;
        this.contentFrame = contentFrame;
        this.bodyLayout = bodyLayout;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and stays
     * detached.
     */
    public static AppBarLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppBarLoadingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed even when the view is not attached, so the inflater can build
        // layout params from it. Attaching is done by hand below, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(LayoutIds2.app_bar_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppBarLoadingBinding bind(View rootView) {
        // A missing view breaks out of the block to the error below.
        int id;
        // id always holds the last id tried, so after a break it names the first view not found.
        missingId:
        {
            id = ResourceIds.app_bar;
            EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar  == null) {
                break missingId;
            }

            id = ResourceIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider  == null) {
                break missingId;
            }

            id = ResourceIds.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame  == null) {
                break missingId;
            }

            // The body layout is the root view itself.
            LinearLayout bodyLayout = (LinearLayout) rootView;

            id = ResourceIds.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar  == null) {
                break missingId;
            }

            id = ResourceIds.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText  == null) {
                break missingId;
            }

            return new AppBarLoadingBinding(bodyLayout, appBar, divider, contentFrame,
                bodyLayout, progressBar, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if the app bar and divider are found but the content frame is not, id is
        // still ResourceIds.content_frame, and the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
