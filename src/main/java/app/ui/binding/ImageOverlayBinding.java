/*
 * Binds a small layout rooted at a RelativeLayout that holds an image view and a second view laid
 * over it. inflate builds the tree from its layout resource and passes it to bind, which looks up
 * both children and returns a holder only when both exist. A missing child ends the call with an
 * exception naming its resource.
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

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

public final class ImageOverlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as plain View, so any view class carrying the overlay ID is accepted.
   */
  @NonNull
  public final View overlayView;

  private ImageOverlayBinding(@NonNull RelativeLayout root, @NonNull ImageView imageView,
      @NonNull View overlayView) {
    this.root = root;
    this.imageView = imageView;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root as the return value; parent supplies layout params only, and attaching
    // is done by hand below.
    View root = inflater.inflate(LayoutIds.imageOverlay, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageOverlayBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The image is checked first, so with both views missing only overlayImageView is reported.
    missingId: {
      id = ResourceIds.overlayImageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after both lookups, so a wrong root type surfaces as
      // ClassCastException.
      return new ImageOverlayBinding((RelativeLayout) rootView, imageView, overlayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
