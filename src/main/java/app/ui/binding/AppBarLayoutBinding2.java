/*
 * Binds an app bar layout whose root is a LinearLayout holding an app bar, a content view, a frame
 * container, a progress bar and a title text. bind resolves the five children by id in order and
 * throws with the first id it does not find. inflate inflates the layout resource, optionally
 * attaches it to a parent, and binds the result.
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

public final class AppBarLayoutBinding2 implements ViewBinding {
    private final LinearLayout rootView;

    public final EvvetraAppBar appBar;

    /**
     * Same object as rootView: bind casts the root once and passes it for both, so it is exposed
     * publicly while rootView stays private.
     */
    public final LinearLayout linearLayout;

    /**
     * Typed only as View, so the view carrying this id may be of any class.
     */
    public final View contentView;

    public final FrameLayout frameLayout;

    public final ProgressBar progressBar;

    public final TextView titleText;

    private AppBarLayoutBinding2(final LinearLayout rootView,
                                 final EvvetraAppBar appBar,
                                 final View contentView,
                                 final FrameLayout frameLayout,
                                 final LinearLayout linearLayout,
                                 final ProgressBar progressBar,
                                 final TextView titleText) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.contentView = contentView;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * id tracks the lookup in progress, so the exception names the first absent view. For
     * instance, a layout lacking the progress bar reports ResourceIds.progressBar's name, and the
     * title text is never searched.
     */
    public static AppBarLayoutBinding2 bind(final View rootView) {
        int id = ResourceIds.appBar;

        final EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = ResourceIds.appBarContentView;

            final View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView != null) {
                id = ResourceIds.frameContainer;

                final FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
                if (frameLayout != null) {
                    // The cast runs only after three lookups succeed; a root that is not a
                    // LinearLayout throws ClassCastException here instead of the missing-view
                    // error.
                    final LinearLayout linearLayout = (LinearLayout) rootView;

                    id = ResourceIds.progressBar;

                    final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = ResourceIds.appBarTitleText;

                        final TextView titleText = ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            return new AppBarLayoutBinding2(linearLayout, appBar, contentView, frameLayout, linearLayout, progressBar, titleText);
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
    }

    public static AppBarLayoutBinding2 inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppBarLayoutBinding2 inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToRoot) {
        // Inflates unattached and adds the view manually, so bind always receives the inflated
        // root; a null parent with attachToRoot true throws.
        final View view = inflater.inflate(LayoutIds2.appBarLayout_app_bar_layout_binding2, parent, false);
        if (attachToRoot) { parent.addView(view); }

        return bind(view);
    }
}
