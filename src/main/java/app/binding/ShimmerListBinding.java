/*
 * Binds an existing view whose root is a FrameLayout holding a RecyclerView, a LinearLayoutCompat
 * and a ShimmerFrameLayout, exposing the three as final fields. There is no inflate method, so the
 * layout must be inflated elsewhere and passed to bind. bind resolves each child by ID and throws
 * a NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.resources.ResourceIds;

public final class ShimmerListBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the same view that was passed to bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    private ShimmerListBinding(@NonNull FrameLayout rootView,
                               @NonNull RecyclerView recyclerView,
                               @NonNull LinearLayoutCompat contentLayout,
                               @NonNull ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the order recycler_view, content_layout, shimmer_layout. The FrameLayout cast
     * of the root comes last, after every child was found.
     */
    @NonNull
    public static ShimmerListBinding bind(@NonNull View view) {
        final RecyclerView recyclerView;
        final LinearLayoutCompat contentLayout;
        final ShimmerFrameLayout shimmerLayout;

        int id;
        id = ResourceIds.recycler_view;
        // findChildViewById searches only below view, so the root itself cannot satisfy these IDs.
        recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ResourceIds.content_layout;
        contentLayout = ViewBindings.findChildViewById(view, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ResourceIds.shimmer_layout;
        shimmerLayout = ViewBindings.findChildViewById(view, id);
        if (shimmerLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        return new ShimmerListBinding((FrameLayout) view, recyclerView, contentLayout, shimmerLayout);
    }
}
