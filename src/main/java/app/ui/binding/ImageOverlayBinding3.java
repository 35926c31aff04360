/*
 * Holds an image view and two plain views that sit under a RelativeLayout root. inflate builds
 * LayoutIds2.imageOverlay and hands it to bind, which looks up the three children in order and
 * throws a NullPointerException naming the first one missing. The id for vLine is read from a
 * package's own R class instead of ResourceIds, so it must exist in that package's resources.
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

public final class ImageOverlayBinding3 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final View scrim;

  @NonNull
  public final View vLine;

  private ImageOverlayBinding3(@NonNull RelativeLayout rootView, @NonNull ImageView coverImage,
      @NonNull View scrim,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.scrim = scrim;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageOverlayBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the parent's layout params; addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds2.imageOverlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageOverlayBinding3 bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    missingId: {
      id = ResourceIds.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = ResourceIds.scrim;
      View scrim = ViewBindings.findChildViewById(rootView, id);
      if (scrim == null) {
        break missingId;
      }

      // Read straight from an R class rather than ResourceIds; the lookup and error path work the
      // same way as for the other ids.
      id = com.evvetra.crowdfund.R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must be a RelativeLayout or the cast
      // throws.
      return new ImageOverlayBinding3((RelativeLayout) rootView, coverImage, scrim, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
