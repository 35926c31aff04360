/*
 * Binds the refresh_recycler_alt layout, whose ConstraintLayout root holds a progress bar, a
 * RecyclerView, a NestedScrollView, a SwipeRefreshLayout and a content LinearLayout. It uses the
 * same five IDs, lookup order and failure handling as RefreshRecyclerBinding and differs only in
 * the layout resource that inflate loads. inflate creates the tree and calls bind, which throws
 * naming the first missing ID or returns an immutable binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.crowdfund.R;

public final class RefreshRecyclerAltBinding implements ViewBinding {
  /**
   * Cast to ConstraintLayout in bind after all children are found; a different root class gives
   * ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ProgressBar progress;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final SwipeRefreshLayout swipeRefresh;

  public final LinearLayout viewContent;

  private RefreshRecyclerAltBinding(ConstraintLayout rootView, ProgressBar progress,
      RecyclerView recyclerView, NestedScrollView scrollView, SwipeRefreshLayout swipeRefresh,
      LinearLayout viewContent) {
    this.rootView = rootView;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.viewContent = viewContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so the parent's layout params apply, then adds the root itself if
   * attachToParent is true. parent must be non-null in that case.
   */
  public static RefreshRecyclerAltBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_recycler_alt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the root's descendants for progress, recyclerView, scrollView, swipeRefresh and
   * viewContent in that order. A missing swipeRefresh, for example, is reported even when
   * viewContent is also absent.
   */
  public static RefreshRecyclerAltBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.viewContent;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new RefreshRecyclerAltBinding((ConstraintLayout) rootView, progress, recyclerView,
          scrollView, swipeRefresh, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
