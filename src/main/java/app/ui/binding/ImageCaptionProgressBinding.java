/*
 * Binds a layout with a LinearLayout root made of an image, a caption text view and a progress
 * bar. inflate produces LayoutIds2.imageCaptionProgress and passes the root to bind; bind can also
 * wrap a root inflated elsewhere. The three children are looked up in order, and the first one
 * absent ends bind with a NullPointerException that names its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class ImageCaptionProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final ProgressBar busyIndicator;

  private ImageCaptionProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImage, @NonNull AppCompatTextView captionText,
      @NonNull ProgressBar busyIndicator) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.captionText = captionText;
    this.busyIndicator = busyIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCaptionProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the parent's layout params; the attach
    // below requires a non-null parent.
    View root = inflater.inflate(LayoutIds2.imageCaptionProgress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCaptionProgressBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // id is updated before every lookup so that, after a break, it still names the view that was
    // not found.
    missingId: {
      id = ResourceIds.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.captionText;
      AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = ResourceIds.busyIndicator;
      ProgressBar busyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (busyIndicator == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed; a root of another
      // type throws ClassCastException here.
      return new ImageCaptionProgressBinding((LinearLayout) rootView, iconImage, captionText,
          busyIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
