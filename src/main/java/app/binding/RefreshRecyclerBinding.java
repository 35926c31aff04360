/*
 * Binds the refresh_recycler layout: a ConstraintLayout root with a progress bar, a RecyclerView,
 * a NestedScrollView, a SwipeRefreshLayout and a content LinearLayout. inflate loads the layout,
 * optionally attaches it to the parent, and calls bind. bind requires all five child IDs, throws
 * with the first missing one's resource name, and otherwise returns an immutable binding. Its IDs
 * and logic match RefreshRecyclerAltBinding, but it loads a different layout resource.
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

public final class RefreshRecyclerBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts it to ConstraintLayout only after every child lookup has
   * succeeded.
   */
  private final ConstraintLayout rootView;

  public final ProgressBar progress;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final SwipeRefreshLayout swipeRefresh;

  public final LinearLayout viewContent;

  private RefreshRecyclerBinding(ConstraintLayout rootView, ProgressBar progress,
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
   * attachToRoot is false in the inflate call so the root keeps the parent's layout params without
   * being added twice. addView then attaches it only on request, which needs a non-null parent.
   */
  public static RefreshRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks progress, recyclerView, scrollView, swipeRefresh and viewContent in order. The first
   * null stops the search and is named in the exception, and a view of the wrong class fails its
   * cast instead.
   */
  public static RefreshRecyclerBinding bind(View rootView) {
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

      return new RefreshRecyclerBinding((ConstraintLayout) rootView, progress, recyclerView,
          scrollView, swipeRefresh, viewContent);
    }
    // id holds the ID whose lookup failed; getResourceName formats it as package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
