/*
 * Binds a FrameLayout root holding an AppCompatImageView, a RecyclerView, a LinearLayoutCompat
 * container and a ShimmerFrameLayout. Only bind is offered, so the caller supplies an already
 * inflated view. bind resolves the four children in order and constructs the object only when all
 * are present; otherwise it throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.resources4.ResourceIds;

public final class ShimmerListBinding2 implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    /**
     * Private; bind passes views that have each passed a null check.
     */
    private ShimmerListBinding2(@NonNull FrameLayout root, @NonNull AppCompatImageView image, @NonNull RecyclerView recycler, @NonNull LinearLayoutCompat container, @NonNull ShimmerFrameLayout shimmer) {
        this.root = root;
        this.image = image;
        this.recycler = recycler;
        this.container = container;
        this.shimmer = shimmer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ShimmerListBinding2 bind(@NonNull View rootView) {
        // i tracks the current id. If shimmerImage and shimmerRecycler resolve but
        // shimmerContainer does not, i equals ResourceIds.shimmerContainer at the throw, and
        // shimmerLayout is never searched.
        int i = ResourceIds.shimmerImage;
        // findChildViewById is generic, so the cast to the declared type happens at this
        // assignment and throws ClassCastException if the view with this id is of another class.
        AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, i);
        if (imageView != null) {
            i = ResourceIds.shimmerRecycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, i);
            if (recyclerView != null) {
                i = ResourceIds.shimmerContainer;
                LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, i);
                if (container != null) {
                    i = ResourceIds.shimmerLayout;
                    ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, i);
                    if (shimmer != null) {
                        // The cast throws ClassCastException unless the root is a FrameLayout.
                        return new ShimmerListBinding2((FrameLayout) rootView, imageView, recyclerView, container, shimmer);
                    }
                }
            }
        }
        // Names the first missing view; lookups after it are skipped.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
