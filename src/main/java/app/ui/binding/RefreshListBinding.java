package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * RefreshListBinding is a class that binds a view to an XML layout file
 */
public final class RefreshListBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final LinearLayout header;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Initialize a new RefreshListBinding with the specified rootView, header, recyclerView, and swipeRefresh.
     * @param relativeLayout The rootView.
     * @param linearLayout The header.
     * @param recyclerView The recyclerView.
     * @param swipeRefreshLayout The swipeRefresh.
     */
    private RefreshListBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = relativeLayout;
        this.header = linearLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
    }

    /**
     * This method binds the provided view to the RefreshListBinding class.
     * @param view The view to bind.
     * @return The bound RefreshListBinding.
     * @throws NullPointerException if a required child view is missing.
     */
    public static RefreshListBinding bind(View view) {
        // The lookup order is header, listRecyclerView, swipeRefresh. i tracks the id being tried
        // so the exception names the first one missing.
        int i = ResourceIds.header;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            // The list is found under listRecyclerView, not recyclerView. A refreshRecycler layout
            // therefore fails here.
            i = ResourceIds.listRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = ResourceIds.swipeRefresh;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i);
                if (swipeRefreshLayout != null) {
                    // The root is cast to RelativeLayout after all three children are found.
                    // Another root type throws ClassCastException.
                    return new RefreshListBinding((RelativeLayout) view, linearLayout, recyclerView, swipeRefreshLayout);
                }
            }
        }
        // This is reached only when a lookup returned null. Only the first missing id is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates the layout of the view.
     * @param layoutInflater The LayoutInflater to use.
     * @param viewGroup The ViewGroup to use.
     * @param attachToParent true if the layout should be attached to the parent, false otherwise.
     * @return The bound RefreshListBinding.
     */
    public static RefreshListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated without attaching so the layout root is bound. If attachToParent is
        // true, viewGroup must be non-null for addView.
        View inflate = layoutInflater.inflate(LayoutIds2.refreshList, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * This method returns the root view of the layout.
     * @return The root RelativeLayout.
     */
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
