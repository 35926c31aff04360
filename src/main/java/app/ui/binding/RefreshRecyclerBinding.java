package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the refreshRecycler layout, which has a RelativeLayout root. It is the same as
 * RefreshListBinding plus a progress bar, and it uses the plain recyclerView id.
 */
public final class RefreshRecyclerBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final LinearLayout header;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Initialize a new RefreshRecyclerBinding with the specified rootView, header, recyclerView, progressBar, and
     * swipeRefresh.
     * @param relativeLayout The rootView.
     * @param linearLayout The header.
     * @param recyclerView The recyclerView.
     * @param progressBar The progressBar.
     * @param swipeRefreshLayout The swipeRefresh.
     */
    private RefreshRecyclerBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, RecyclerView recyclerView, ProgressBar progressBar, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = relativeLayout;
        this.header = linearLayout;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefreshLayout;
    }

    /**
     * This method binds the view to XML layout
     * @param view The {@link android.view.View} to bind.
     * @return An initialized {@code RefreshRecyclerBinding}.
     * @throws NullPointerException if a required child view is missing.
     */
    public static RefreshRecyclerBinding bind(View view) {
        // The lookup order is header, recyclerView, progressBar, swipeRefresh. i holds the id
        // being tried, so the exception names the first absent view.
        int i = ResourceIds.header;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            // This uses the recyclerView id, whereas RefreshListBinding uses listRecyclerView. The
            // two bindings do not accept each other's layouts.
            i = ResourceIds.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = ResourceIds.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                if (progressBar != null) {
                    i = ResourceIds.swipeRefresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i);
                    if (swipeRefreshLayout != null) {
                        // The root is cast to RelativeLayout only after all four children are
                        // found. Another root type throws ClassCastException.
                        return new RefreshRecyclerBinding((RelativeLayout) view, linearLayout, recyclerView, progressBar, swipeRefreshLayout);
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. The id name is resolved through the
        // root view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates the layout of the view.
     * @param layoutInflater The LayoutInflater to use.
     * @param parent The ViewGroup to use.
     * @param attachToParent true if the layout should be attached to the parent, false otherwise.
     * @return The bound RefreshRecyclerBinding.
     */
    public static RefreshRecyclerBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so the layout root is returned. If attachToParent
        // is true, parent must be non-null.
        View inflate = layoutInflater.inflate(LayoutIds2.refreshRecycler, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * This method returns the root view of the layout.
     *
     * @return The root RelativeLayout.
     */
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
