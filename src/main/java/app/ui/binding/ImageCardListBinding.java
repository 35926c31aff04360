/*
 * Wraps an already inflated list card whose RelativeLayout root also serves as container, with a
 * title, a header, an image, a footer and two buttons found beneath it. Only bind is offered; it
 * checks six child IDs in order and throws a NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.ResourceIds;

public final class ImageCardListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnAction;

  private ImageCardListBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout container,
      @NonNull TextView title, @NonNull RelativeLayout header, @NonNull ImageView image,
      @NonNull RelativeLayout footer, @NonNull ImageView btnBack, @NonNull TextView btnAction) {
    this.root = root;
    this.container = container;
    this.title = title;
    this.header = header;
    this.image = image;
    this.footer = footer;
    this.btnBack = btnBack;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageCardListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // Same view as the root, so no lookup or missing-ID check applies to it; the cast fails with
      // ClassCastException before any lookup if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = ResourceIds.cardLabel;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The header is looked up by ResourceIds.icon and assigned as a RelativeLayout; because
      // findChildViewById is generic, a view of another type under that ID throws
      // ClassCastException at this assignment rather than breaking out.
      id = ResourceIds.icon;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.listFooter;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = ResourceIds.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The last check; reaching the constructor means all six lookups returned non-null views.
      id = ResourceIds.btnClearAll;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      return new ImageCardListBinding((RelativeLayout) rootView, container, title, header, image,
          footer, btnBack, btnAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
