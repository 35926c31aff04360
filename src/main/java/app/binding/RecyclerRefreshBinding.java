/*
 * Binds a RelativeLayout screen holding six LinearLayout containers, a nested RelativeLayout, a
 * progress bar, two RecyclerViews and a SwipeRefreshLayout. inflate builds the tree and calls
 * bind, which finds the eleven children in order. A binding is returned only when every one is
 * present; the first missing ID ends the search with a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIdBlockD;
import app.resources.ResourceIds;

public final class RecyclerRefreshBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final LinearLayout headerLayout;

  /**
   * A RelativeLayout inside the RelativeLayout root; getRoot returns the outer one, not this.
   */
  @NonNull public final RelativeLayout contentLayout;

  @NonNull public final LinearLayout filterLayout;

  @NonNull public final LinearLayout emptyLayout;

  @NonNull public final LinearLayout errorLayout;

  /**
   * Read from the loadingProgressBar ID, the same ID the image-text row uses for its progress bar.
   */
  @NonNull public final ProgressBar progressBar;

  /**
   * listView and gridView are separate RecyclerViews under their own IDs; both must exist in the
   * layout or bind fails.
   */
  @NonNull public final RecyclerView listView;

  @NonNull public final RecyclerView gridView;

  @NonNull public final LinearLayout footerLayout;

  @NonNull public final SwipeRefreshLayout refreshLayout;

  @NonNull public final LinearLayout bottomLayout;

  /**
   * Private; bind is the only caller and passes a found view for each parameter.
   */
  private RecyclerRefreshBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull RelativeLayout contentLayout,
      @NonNull LinearLayout filterLayout, @NonNull LinearLayout emptyLayout,
      @NonNull LinearLayout errorLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView listView, @NonNull RecyclerView gridView,
      @NonNull LinearLayout footerLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout bottomLayout) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.filterLayout = filterLayout;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.progressBar = progressBar;
    this.listView = listView;
    this.gridView = gridView;
    this.footerLayout = footerLayout;
    this.refreshLayout = refreshLayout;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater is told not to attach, and the root is added to parent only when attachToParent
   * is true; parent must then be non-null.
   */
  @NonNull
  public static RecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdBlockD.recyclerRefresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerRefreshBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the failure path can name whichever view was not found.
    int id;
    // A null from any lookup breaks out of this block past the return, so partial bindings are
    // never built. Order matters: with several views missing, only the earliest one here is
    // reported.
    missingId: {
      id = ResourceIds.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIds.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = ResourceIds.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = ResourceIds.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = ResourceIds.loadingProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = ResourceIds.gridView;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = ResourceIds.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIds.refreshLayout;
      // Found by searching below rootView like any other child, so the lookup does not depend on
      // where the refresh container sits relative to the RecyclerViews.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ResourceIds.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // A root other than a RelativeLayout makes this cast throw ClassCastException after all
      // lookups have passed.
      return new RecyclerRefreshBinding((RelativeLayout) rootView, headerLayout, contentLayout,
          filterLayout, emptyLayout, errorLayout, progressBar, listView, gridView, footerLayout,
          refreshLayout, bottomLayout);
    }
    // id still holds the last value set, which is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
