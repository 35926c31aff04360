/*
 * Wraps one inflated layout whose root is a LinearLayout and holds direct references to an app
 * bar, a divider, a frame container, a progress bar and a text view. inflate builds the view tree
 * from ResourceIdBlockD.appBarLayoutId and hands it to bind, which looks up each child by id in a
 * fixed order and builds the binding only when all five are found. Otherwise it throws, naming the
 * first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIdBlockD;
import app.resources.ResourceIds;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

public final class AppBarLayoutBinding implements ViewBinding {

    /**
     * This is the same object as contentLayout, because bind passes the root view for both.
     */
    private final LinearLayout rootLayout;

    public final EvvetraAppBar appBar;
    public final View divider;
    public final FrameLayout frameContainer;
    public final LinearLayout contentLayout;
    public final ProgressBar loadingIndicator;
    public final TextView messageText;

    private AppBarLayoutBinding(
            LinearLayout rootLayout,
            EvvetraAppBar appBar,
            View divider,
            FrameLayout frameContainer,
            LinearLayout contentLayout,
            ProgressBar loadingIndicator,
            TextView messageText
    ) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.divider = divider;
        this.frameContainer = frameContainer;
        this.contentLayout = contentLayout;
        this.loadingIndicator = loadingIndicator;
        this.messageText = messageText;
    }

    /**
     * Each lookup sets id before it runs, so when one returns null the throw below reports that
     * exact id. For example, if appBar and divider are found but frameContainer is not, id holds
     * ResourceIds.frameContainerId and the message ends with its resource name. findChildViewById
     * searches the subtrees of the root's children, not the root itself.
     */
    public static AppBarLayoutBinding bind(View rootView) {
        int id = ResourceIds.appBarId;
        EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = ResourceIds.dividerId;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = ResourceIds.frameContainerId;
                FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
                if (frameContainer != null) {
                    // The root view doubles as the content layout.
                    LinearLayout contentLayout = (LinearLayout) rootView;
                    id = ResourceIds.loadingIndicatorId;
                    ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
                    if (loadingIndicator != null) {
                        id = ResourceIds.messageTextId;
                        TextView messageText = ViewBindings.findChildViewById(rootView, id);
                        if (messageText != null) {
                            // contentLayout goes in twice: once as the root that getRoot returns
                            // and once as the public field.
                            return new AppBarLayoutBinding(
                                    contentLayout,
                                    appBar,
                                    divider,
                                    frameContainer,
                                    contentLayout,
                                    loadingIndicator,
                                    messageText
                            );
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    public static AppBarLayoutBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no parent type to build layout params from, so the
        // layout root's own layout attributes are not applied.
        return inflate(inflater, null, false);
    }

    public static AppBarLayoutBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach stays false so that inflate returns the new view rather than parent, which is the
        // view bind needs. A true attachToParent requires a non-null parent for addView.
        View view = inflater.inflate(ResourceIdBlockD.appBarLayoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
