package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the appBarProgress layout. Its root LinearLayout is exposed twice, as the private
 * root view and as the public container field.
 */
public final class AppBarProgressBinding6 implements ViewBinding {
    private final LinearLayout rootView;
    public final EvvetraAppBar appBar;
    public final View content;
    public final LinearLayout container;
    public final ProgressBar progressBar;

    /**
     * Initialize a new AppBarProgressBinding6 with the specified root view, appBar, content, container and
     * progressBar.
     * @param container The root view.
     * @param appBar The appBar.
     * @param content The content.
     * @param container1 The container.
     * @param progressBar The progressBar.
     */
    private AppBarProgressBinding6(LinearLayout container, EvvetraAppBar appBar, View content, LinearLayout container1, ProgressBar progressBar) {
        // The root and container1 receive the same LinearLayout from bind, so getRoot() and
        // container refer to one view.
        this.rootView = container;
        this.appBar = appBar;
        this.content = content;
        this.container = container1;
        this.progressBar = progressBar;
    }

    /**
     * Binds the specified view and returns an initialized instance of AppBarProgressBinding6.
     * @param view The view to bind.
     * @return An initialized AppBarProgressBinding6.
     * @throws NullPointerException if a required child view is missing.
     */
    public static AppBarProgressBinding6 bind(View view) {
        // The variable i always holds the id of the lookup in progress. If a lookup returns null,
        // control falls through to the throw, and the message names that id.
        int i = ResourceIds.appBar;
        EvvetraAppBar evvetraAppBar = (EvvetraAppBar) ViewBindings.findChildViewById(view, i);
        if (evvetraAppBar != null) {
            i = ResourceIds.content;
            View contentView = ViewBindings.findChildViewById(view, i);
            if (contentView != null) {
                // The root itself is cast here, not looked up by id. A root that is not a
                // LinearLayout throws ClassCastException rather than the NullPointerException
                // below.
                LinearLayout linearLayout = (LinearLayout) view;
                i = ResourceIds.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                if (progressBar != null) {
                    // The same LinearLayout is passed as both root and container.
                    return new AppBarProgressBinding6(linearLayout, evvetraAppBar, contentView, linearLayout, progressBar);
                }
            }
        }
        // This is reached only when a lookup returned null. The message names the first missing id
        // in lookup order: appBar, then content, then progressBar.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates the layout of the view.
     * @param layoutInflater The LayoutInflater to use.
     * @return An AppBarProgressBinding6 instance.
     */
    public static AppBarProgressBinding6 inflate(LayoutInflater layoutInflater) {
        // With a null parent and no attach, the layout params from the XML root are not resolved
        // against any parent.
        return inflateWithParent(layoutInflater, null, false);
    }

    /**
     * Inflates the layout of the view with the given parent.
     * @param layoutInflater The LayoutInflater to use.
     * @param viewGroup The ViewGroup to use.
     * @param attachToParent true if the layout should be attached to the parent, false otherwise.
     * @return The bound AppBarProgressBinding6.
     */
    public static AppBarProgressBinding6 inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated with attachToRoot false so that inflate returns the layout's own
        // root rather than the parent. The attach is done by hand below. If attachToParent is
        // true, viewGroup must be non-null or addView throws.
        View inflate = layoutInflater.inflate(LayoutIds2.appBarProgress, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Binding runs after any attach, so a missing child still throws after the view has been
        // added to the parent.
        return bind(inflate);
    }

    /**
     * Gets the root view of the layout.
     * @return The root view
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
