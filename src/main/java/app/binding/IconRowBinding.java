/*
 * Wraps an inflated icon row layout: a RelativeLayout root with a single required ImageView.
 * inflate creates the view tree and passes it to bind, which either returns the binding or throws,
 * naming the icon ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIdBlockD;
import app.resources.ResourceIds;

/**
 * {@link ViewBinding} for {@code icon_row.xml}
 */
public final class IconRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView icon;

  private IconRowBinding(@NonNull final RelativeLayout root, @NonNull final ImageView icon) {
    this.root = root;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static IconRowBinding bind(@NonNull final View rootView) {
    // A missing icon breaks out to the error below.
    final int id;
    missingId: {
      // Assigned once, before the only break, which is why id can be final and still be read by
      // the error path.
      id = ResourceIds.icon;
      final ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new IconRowBinding((RelativeLayout) rootView, icon);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IconRowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Detached inflation keeps the row's own root for bind; a true attachToParent needs a non-null
    // parent.
    final View root = inflater.inflate(ResourceIdBlockD.icon_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return IconRowBinding.bind(root);
  }
}
