/*
 * Binds a row layout with a RelativeLayout root holding an inner RelativeLayout and one ImageView.
 * inflate creates the views and passes the root to bind, which looks the two children up by id
 * and, if either is absent, throws a NullPointerException carrying the resource name of the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class ImageRowBinding implements ViewBinding {
  /**
   * The view that bind received, kept as a RelativeLayout and returned from getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout imageRelative;

  @NonNull
  public final ImageView imageView1;

  private ImageRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imageRelative, @NonNull ImageView imageView1) {
    this.rootView = rootView;
    this.imageRelative = imageRelative;
    this.imageView1 = imageView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the inflated root, not the parent, is bound; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(LayoutIds2.imageRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.imageRelative;
      // Checked first, so if both children are absent only this id is reported.
      RelativeLayout imageRelative = ViewBindings.findChildViewById(rootView, id);
      if (imageRelative == null) {
        break missingId;
      }

      id = ResourceIds.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ImageRowBinding((RelativeLayout) rootView, imageRelative, imageView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
