/*
 * Wraps the refresh list screen layout: a ConstraintLayout root with a progress bar, a
 * RecyclerView, a NestedScrollView, a SwipeRefreshLayout and a LinearLayout. It looks up the same
 * five IDs in the same order as RefreshListBinding2, but exposes them under different field names
 * and inflates a different layout resource. inflate builds the view tree and calls bind. bind
 * returns a fully set binding or throws, naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIdBlockD;
import app.resources.ResourceIds;

/**
 * {@link ViewBinding} for {@code refresh_list_screen.xml}
 */
public final class RefreshListScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Bound to the view with ID empty_view. Every field here is named differently from its ID; for
   * example, items comes from list and loading comes from progress.
   */
  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final NestedScrollView scrollContainer;

  private RefreshListScreenBinding(@NonNull final ConstraintLayout root,
      @NonNull final LinearLayout footer, @NonNull final RecyclerView items,
      @NonNull final ProgressBar loading, @NonNull final SwipeRefreshLayout swipeRefresh,
      @NonNull final NestedScrollView scrollContainer) {
    this.root = root;
    this.footer = footer;
    this.items = items;
    this.loading = loading;
    this.swipeRefresh = swipeRefresh;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RefreshListScreenBinding bind(@NonNull final View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in the order progress, list, scroll, refresh, empty_view. If only refresh is
      // missing, the three earlier views are found and the error names refresh.
      id = ResourceIds.progress;
      final ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = ResourceIds.list;
      final RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = ResourceIds.scroll;
      final NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = ResourceIds.refresh;
      final SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = ResourceIds.empty_view;
      final LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      return new RefreshListScreenBinding((ConstraintLayout) rootView, footer, items, loading, swipeRefresh, scrollContainer);
    }
    // The resource name comes from id as it stood at the break, that is, the ID of the failed
    // lookup.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RefreshListScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated without attaching; a true attachToParent then adds the root itself and needs a
    // non-null parent.
    final View root = inflater.inflate(ResourceIdBlockD.refresh_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return RefreshListScreenBinding.bind(root);
  }
}
