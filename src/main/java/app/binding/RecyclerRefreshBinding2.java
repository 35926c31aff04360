/*
 * Wraps the recycler refresh layout: a RelativeLayout root holding a content container, a header,
 * a RecyclerView and a SwipeRefreshLayout. inflate builds the tree detached, optionally attaches
 * it, and hands it to bind. bind finds the four children by ID in order. It returns a binding with
 * all final fields set, or throws for the first absent child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIdBlockD;
import app.resources.ResourceIds;

/**
 * {@link ViewBinding} for {@code recycler_refresh.xml}
 */
public final class RecyclerRefreshBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * A separate child from root; bind finds it by the content ID rather than reusing the root view.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private RecyclerRefreshBinding2(@NonNull final RelativeLayout root,
      @NonNull final RelativeLayout content, @NonNull final LinearLayout header,
      @NonNull final RecyclerView recycler, @NonNull final SwipeRefreshLayout refresh) {
    this.root = root;
    this.content = content;
    this.header = header;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerRefreshBinding2 bind(@NonNull final View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // If the header and the recycler are both absent, the error names header, since it is
      // checked first.
      id = ResourceIds.content;
      final RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ResourceIds.header;
      final LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.recycler;
      final RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = ResourceIds.refresh;
      final SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      return new RecyclerRefreshBinding2((RelativeLayout) rootView, content, header, recycler, refresh);
    }
    // The NullPointerException carries the resource name of id, which still holds the ID of the
    // failed lookup.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RecyclerRefreshBinding2 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because the view is added with addView
    // after detached inflation.
    final View root = inflater.inflate(ResourceIdBlockD.recycler_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return RecyclerRefreshBinding2.bind(root);
  }
}
