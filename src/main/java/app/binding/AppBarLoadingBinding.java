/*
 * Gives typed access to the views of the app-bar loading layout so callers skip repeated
 * findViewById calls. inflate builds ResourceLayouts.appBarLoadingLayout, attaches it by hand if
 * asked, and passes the inflated root to bind. bind looks up each required child by id in a fixed
 * order and either returns a filled binding or throws, naming the first id it could not find.
 * Every field is final and set once by the private constructor, so a binding comes only from bind
 * or inflate.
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

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

import app.resources.ResourceIds;
import app.resources.ResourceLayouts;

public final class AppBarLoadingBinding implements ViewBinding {
    /**
     * Same object as content, because bind passes the cast root view for both, so getRoot() and
     * content are one LinearLayout.
     */
    private final LinearLayout root;

    public final EvvetraAppBar appBar;

    public final View divider;

    public final FrameLayout container;

    public final LinearLayout content;

    public final ProgressBar progress;

    public final TextView message;

    private AppBarLoadingBinding(
            LinearLayout root,
            EvvetraAppBar appBar,
            View divider,
            FrameLayout container,
            LinearLayout content,
            ProgressBar progress,
            TextView message
    ) {
        this.root = root;
        this.appBar = appBar;
        this.divider = divider;
        this.container = container;
        this.content = content;
        this.progress = progress;
        this.message = message;
    }

    public static AppBarLoadingBinding bind(View rootView) {
        // id keeps the id currently being looked up, so when a lookup returns null the exception
        // below names that view. For example, if the app bar is found but the divider is not, id
        // is left at dividerId.
        int id = ResourceIds.loadingAppBarId;
        EvvetraAppBar appBar = (EvvetraAppBar) ViewBindings.findChildViewById(rootView, id);

        if (appBar != null) {
            id = ResourceIds.dividerId;

            View divider = ViewBindings.findChildViewById(rootView, id);

            if (divider != null) {
                id = ResourceIds.containerId;

                FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);

                if (container != null) {
                    // The root itself is cast here rather than looked up, so a root that is not a
                    // LinearLayout throws ClassCastException before the progress and message
                    // lookups run.
                    LinearLayout content = (LinearLayout) rootView;

                    id = ResourceIds.loadingProgressId;

                    ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);

                    if (progress != null) {
                        id = ResourceIds.messageId;

                        TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);

                        if (message != null) {
                            return new AppBarLoadingBinding(
                                    content,
                                    appBar,
                                    divider,
                                    container,
                                    content,
                                    progress,
                                    message
                            );
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. A view that has the right id but the wrong
        // class fails earlier, at its cast, with ClassCastException.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id))
        );
    }

    public static AppBarLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppBarLoadingBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // With attachToRoot false, inflate returns the layout's own root rather than parent, which
        // is what bind has to cast, while parent still supplies layout params. Attaching is then
        // done by hand, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(ResourceLayouts.appBarLoadingLayout, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
