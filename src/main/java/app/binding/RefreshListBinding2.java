/*
 * Wraps the refresh list layout: a ConstraintLayout root with a progress bar, a RecyclerView, a
 * NestedScrollView, a SwipeRefreshLayout and a LinearLayout found under the empty_view ID. inflate
 * produces the tree from the layout resource and passes it to bind, which searches for all five
 * children in a fixed order. bind returns a binding with every final field set only when all
 * lookups succeed. Otherwise it throws with the resource name of the first ID not found.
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
 * {@link ViewBinding} for {@code refresh_list.xml}
 */
public final class RefreshListBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Bound to the view with ID empty_view; the field name does not follow the ID.
   */
  @NonNull
  public final LinearLayout vgPromoCodeNotFound;

  @NonNull
  public final RecyclerView list;

  /**
   * Bound to the view with ID progress.
   */
  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scroll;

  private RefreshListBinding2(@NonNull final ConstraintLayout root,
      @NonNull final LinearLayout vgPromoCodeNotFound, @NonNull final RecyclerView list,
      @NonNull final ProgressBar progressLoading, @NonNull final SwipeRefreshLayout refresh,
      @NonNull final NestedScrollView scroll) {
    this.root = root;
    this.vgPromoCodeNotFound = vgPromoCodeNotFound;
    this.list = list;
    this.progressLoading = progressLoading;
    this.refresh = refresh;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RefreshListBinding2 bind(@NonNull final View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The search order is progress, list, scroll, refresh, empty_view, which differs from the
      // field order. With scroll and empty_view both absent, only scroll is reported.
      id = ResourceIds.progress;
      final ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = ResourceIds.list;
      final RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ResourceIds.scroll;
      final NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = ResourceIds.refresh;
      final SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = ResourceIds.empty_view;
      final LinearLayout vgPromoCodeNotFound = ViewBindings.findChildViewById(rootView, id);
      if (vgPromoCodeNotFound == null) {
        break missingId;
      }

      return new RefreshListBinding2((ConstraintLayout) rootView, vgPromoCodeNotFound, list, progressLoading, refresh, scroll);
    }
    // id was assigned just before the lookup that returned null, so the message names that view.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RefreshListBinding2 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The view is inflated detached so that bind sees the layout root. parent must be non-null if
    // attachToParent is true.
    final View root = inflater.inflate(ResourceIdBlockD.refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return RefreshListBinding2.bind(root);
  }
}
