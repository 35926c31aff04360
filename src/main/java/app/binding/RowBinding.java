/*
 * Wraps the row layout: a RelativeLayout root holding start and end containers, an icon and a text
 * view. inflate builds the tree detached from the layout resource and passes it to bind. bind
 * finds the four children by ID and returns a binding with all final fields set, or throws, naming
 * the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIdBlockD;
import app.resources.ResourceIds;

/**
 * {@link ViewBinding} for {@code row.xml}
 */
public final class RowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  /**
   * viewEnd and viewStart are RelativeLayout children of the row, distinct from root, which is
   * what getRoot returns.
   */
  @NonNull
  public final RelativeLayout viewEnd;

  @NonNull
  public final RelativeLayout viewStart;

  private RowBinding(@NonNull final RelativeLayout root, @NonNull final ImageView icon,
      @NonNull final TextView text, @NonNull final RelativeLayout viewEnd,
      @NonNull final RelativeLayout viewStart) {
    this.root = root;
    this.icon = icon;
    this.text = text;
    this.viewEnd = viewEnd;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowBinding bind(@NonNull final View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Checked in the order view_start, icon, view_end, text, so a layout missing both icon and
      // text reports icon.
      id = ResourceIds.view_start;
      final RelativeLayout viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      id = ResourceIds.icon;
      final ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.view_end;
      final RelativeLayout viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = ResourceIds.text;
      final TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new RowBinding((RelativeLayout) rootView, icon, text, viewEnd, viewStart);
    }
    // id still holds the ID whose lookup failed, so the resource name in the message identifies
    // that view.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because the row is added with addView
    // after inflation.
    final View root = inflater.inflate(ResourceIdBlockD.row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return RowBinding.bind(root);
  }
}
