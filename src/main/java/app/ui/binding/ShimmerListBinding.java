/*
 * Binds a FrameLayout that holds a RecyclerView, a LinearLayoutCompat container and a
 * ShimmerFrameLayout. Only bind exists, so the layout is inflated elsewhere and its root is passed
 * in. bind resolves all three children or throws a NullPointerException naming the first one
 * missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.ResourceIds;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat linearContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private ShimmerListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayoutCompat linearContainer, @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.linearContainer = linearContainer;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerListBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // id advances through listRecycler, linearContainer and shimmerLayout. The first lookup that
    // returns null is the one named in the message; for example, a tree lacking only the shimmer
    // reports shimmerLayout's resource name.
    missingId: {
      id = ResourceIds.listRecycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.linearContainer;
      LinearLayoutCompat linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = ResourceIds.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; otherwise ClassCastException follows even when all
      // three children were found.
      return new ShimmerListBinding((FrameLayout) rootView, recyclerView, linearContainer,
          shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
