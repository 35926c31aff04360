/*
 * Binds a bottom navigation layout rooted in a CoordinatorLayout, exposing the navigation bar, a
 * content view, a relative content layout and a frame container. bind searches each id in turn and
 * builds the binding only when all four exist. inflate inflates the layout, optionally attaches
 * it, then binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranbottomnavigation.EvvetraBottomNavigation;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class BottomNavBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final EvvetraBottomNavigation navigation;

    public final RelativeLayout contentLayout;

    /**
     * Typed as a plain View, so bind checks only that a view with this id exists.
     */
    public final View contentView;

    public final FrameLayout frameLayout;

    private BottomNavBinding(final CoordinatorLayout rootView, final EvvetraBottomNavigation navigation, final View contentView, final RelativeLayout contentLayout, final FrameLayout frameLayout) {
        this.rootView = rootView;
        this.navigation = navigation;
        this.contentView = contentView;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups stop at the first null, and id still holds that view's id for the error message. A
     * layout without bottomNavContentLayout reports that name and is never searched for
     * frameContainer.
     */
    public static BottomNavBinding bind(final View rootView) {
        int id = ResourceIds.bottomNavigation;

        final EvvetraBottomNavigation navigation = ViewBindings.findChildViewById(rootView, id);
        if (navigation != null) {
            id = ResourceIds.bottomNavContentView;

            final View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView != null) {
                id = ResourceIds.bottomNavContentLayout;

                final RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                if (contentLayout != null) {
                    id = ResourceIds.frameContainer;

                    final FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
                    if (frameLayout != null) {
                        // The root must be a CoordinatorLayout, or this cast throws
                        // ClassCastException.
                        return new BottomNavBinding((CoordinatorLayout) rootView, navigation, contentView, contentLayout, frameLayout);
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
    }

    /**
     * Inflates with no parent and never attaches, so only the standalone root is returned.
     */
    public static BottomNavBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomNavBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToRoot) {
        final View view = inflater.inflate(LayoutIds2.bottomNavLayout, parent, false);
        // A null parent with attachToRoot true throws NullPointerException.
        if (attachToRoot) { parent.addView(view); }

        return bind(view);
    }
}
