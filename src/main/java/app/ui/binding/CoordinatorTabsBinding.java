package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the coordinatorTabs layout, which has a CoordinatorLayout root. The toolbar child is
 * wrapped in its own ToolbarBinding3 rather than exposed as a plain view.
 */
public final class CoordinatorTabsBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final AppBarLayout appBarLayout;
    public final ToolbarBinding3 includedRow;
    public final ProgressBar progressBar;
    public final TabLayout tabLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ViewPager viewPager;

    /**
     * Initialize a new CoordinatorTabsBinding with the specified rootView, appBarLayout, includedRow, progressBar,
     * tabLayout, titleText, subtitleText, and viewPager.
     * @param coordinatorLayout The rootView.
     * @param appBarLayout The appBarLayout.
     * @param toolbarBinding3 The includedRow.
     * @param progressBar The progressBar.
     * @param tabLayout The tabLayout.
     * @param textView The titleText.
     * @param textView2 The subtitleText.
     * @param viewPager The viewPager.
     */
    private CoordinatorTabsBinding(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, ToolbarBinding3 toolbarBinding3, ProgressBar progressBar, TabLayout tabLayout, TextView textView, TextView textView2, ViewPager viewPager) {
        this.rootView = coordinatorLayout;
        this.appBarLayout = appBarLayout;
        this.includedRow = toolbarBinding3;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.viewPager = viewPager;
    }

    /**
     * Binds the view to the appropriate XML layout.
     * @param view The {@link android.view.View} to bind.
     * @return An initialized {@link CoordinatorTabsBinding}.
     * @throws NullPointerException if a required child view is missing.
     */
    public static CoordinatorTabsBinding bind(View view) {
        // Lookups run in a fixed order, and i keeps the current id so the exception can name the
        // first one that was missing. Reordering the lookups changes which id gets reported when
        // several are absent.
        int i = ResourceIds.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, i);
        if (appBarLayout != null) {
            i = ResourceIds.toolbar;
            // This view is found by the toolbar id and handed to ToolbarBinding3.bind, which
            // checks its own children. A failure inside that call propagates directly and does not
            // go through the throw at the end of this method.
            View includedView = ViewBindings.findChildViewById(view, i);
            if (includedView != null) {
                // The nested binding is created before the remaining lookups. If a later view is
                // missing, this nested instance is discarded.
                ToolbarBinding3 bind = ToolbarBinding3.bind(includedView);
                i = ResourceIds.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                if (progressBar != null) {
                    i = ResourceIds.tabLayout;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i);
                    if (tabLayout != null) {
                        i = ResourceIds.titleText;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = ResourceIds.subtitleText;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                i = ResourceIds.viewPager;
                                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, i);
                                if (viewPager != null) {
                                    // The root is cast to CoordinatorLayout only after every child
                                    // is found. A root of any other type throws
                                    // ClassCastException.
                                    return new CoordinatorTabsBinding((CoordinatorLayout) view, appBarLayout, bind, progressBar, tabLayout, textView, textView2, viewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName resolves the id
        // through the root view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates the layout of the view.
     * @param layoutInflater The LayoutInflater to use.
     * @return A CoordinatorTabsBinding instance.
     */
    public static CoordinatorTabsBinding inflate(LayoutInflater layoutInflater) {
        // Passing a null parent and false means the view is returned detached and keeps no
        // parent-dependent layout params.
        return inflateWithParent(layoutInflater, null, false);
    }

    /**
     * Inflates the layout of the view with the given parent.
     * @param layoutInflater The LayoutInflater to use.
     * @param viewGroup The ViewGroup to use.
     * @param attachToParent true if the layout should be attached to the parent, false otherwise.
     * @return The bound CoordinatorTabsBinding.
     */
    public static CoordinatorTabsBinding inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated without attaching so that the returned view is the layout root.
        // When attachToParent is true, the add is done explicitly, and viewGroup must be non-null.
        View inflate = layoutInflater.inflate(LayoutIds2.coordinatorTabs, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the root view of the layout.
     *
     * @return The root CoordinatorLayout
     */
    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
