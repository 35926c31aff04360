/*
 * Binds an already inflated view, whose root must be a ConstraintLayout, to two images and two
 * text views. There is no inflate method, so callers inflate the layout themselves and pass its
 * root to bind. bind throws a NullPointerException naming the first child ID it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.ResourceIds;

public final class IconCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind assigns it by casting the root rather than by lookup, so it
   * is never null.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private IconCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageLeft,
      @NonNull ImageView imageRight, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconCardBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // even when all four children exist.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = ResourceIds.image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = ResourceIds.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = ResourceIds.icon_card_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.icon_card_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new IconCardBinding((ConstraintLayout) rootView, contentLayout, imageLeft, imageRight,
          titleText, subtitleText);
    }
    // Example: if image_left and image_right are found but icon_card_title is not, id is
    // icon_card_title and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
