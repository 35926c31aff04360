/*
 * Binds an existing FrameLayout-rooted view that holds a ShimmerFrameLayout, a RecyclerView, a
 * TextView and a LinearLayoutCompat, exposing each as a final field. There is no inflate method,
 * so callers inflate the layout themselves and pass it to bind. bind resolves the four children by
 * ID in field order. It throws a NullPointerException naming the first missing ID, and builds the
 * binding only when all four exist.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.resources.ResourceIds;

public final class ShimmerListWithTextBinding implements ViewBinding {

    /**
     * This is the view passed to bind, handed back unchanged by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final LinearLayoutCompat contentLayout;

    private ShimmerListWithTextBinding(@NonNull FrameLayout rootView,
                                       @NonNull ShimmerFrameLayout shimmerLayout,
                                       @NonNull RecyclerView recyclerView,
                                       @NonNull TextView emptyText,
                                       @NonNull LinearLayoutCompat contentLayout) {
        this.rootView = rootView;
        this.shimmerLayout = shimmerLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerListWithTextBinding bind(@NonNull View view) {
        final ShimmerFrameLayout shimmerLayout;
        final RecyclerView recyclerView;
        final TextView emptyText;
        final LinearLayoutCompat contentLayout;

        // id is reassigned before each lookup, so getResourceName in the exception reports the ID
        // that just failed.
        int id;
        // The IDs here are list_shimmer_layout and list_recycler_view, not the shimmer_layout and
        // recycler_view used by ShimmerListBinding. content_layout is the same constant in both,
        // so a layout must carry the IDs this particular binding expects.
        id = ResourceIds.list_shimmer_layout;
        shimmerLayout = ViewBindings.findChildViewById(view, id);
        if (shimmerLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ResourceIds.list_recycler_view;
        recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ResourceIds.empty_text;
        emptyText = ViewBindings.findChildViewById(view, id);
        if (emptyText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ResourceIds.content_layout;
        contentLayout = ViewBindings.findChildViewById(view, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The root is cast to FrameLayout only after all four lookups succeed, so a wrongly typed
        // root surfaces as a ClassCastException rather than a missing-view error.
        return new ShimmerListWithTextBinding((FrameLayout) view, shimmerLayout, recyclerView, emptyText, contentLayout);
    }
}
