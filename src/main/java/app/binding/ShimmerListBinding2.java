/*
 * Wraps a list layout rooted at a FrameLayout, holding an image, a RecyclerView, a
 * LinearLayoutCompat container and a ShimmerFrameLayout. bind finds these children by id under a
 * given root and throws naming the first one missing. Otherwise it returns a binding whose final
 * fields keep those views. There is no inflate method, so the root view must be supplied by the
 * caller.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.resources.ResourceIds;

public final class ShimmerListBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private ShimmerListBinding2(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayoutCompat container,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.container = container;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be a FrameLayout, which the cast checks only after all four lookups
   * succeed.
   */
  @NonNull
  public static ShimmerListBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups stop at the first null. If both recyclerView and listShimmer are absent, only
    // recyclerView's id reaches the message.
    missingId: {
      id = ResourceIds.listImage;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.listContainer;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.listShimmer;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      return new ShimmerListBinding2((FrameLayout) rootView, imageView, recyclerView, container,
          shimmerLayout);
    }
    // Reached only by a break, so id is the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
