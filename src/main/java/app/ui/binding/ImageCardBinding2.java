/*
 * Wraps an already inflated card whose root is a RelativeLayout, exposing a label, an action row,
 * two icons and a footer. There is no inflate method, so callers inflate the layout themselves and
 * pass its root to bind, which checks the five children in declared order and throws on the first
 * missing one.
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

public final class ImageCardBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout actionRow;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RelativeLayout footer;

  private ImageCardBinding2(@NonNull RelativeLayout root, @NonNull RelativeLayout container,
      @NonNull TextView label, @NonNull RelativeLayout actionRow, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull RelativeLayout footer) {
    this.root = root;
    this.container = container;
    this.label = label;
    this.actionRow = actionRow;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.footer = footer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageCardBinding2 bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // container is the root itself, not a looked-up child, so it and getRoot return the same
      // view; this cast runs before any lookup, so a root of another type fails with
      // ClassCastException before any ID is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = ResourceIds.cardLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ResourceIds.actionRow;
      RelativeLayout actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = ResourceIds.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = ResourceIds.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // If only the footer is missing, the four earlier lookups succeed and the message names the
      // resource behind ResourceIds.cardFooter, since id was last set here.
      id = ResourceIds.cardFooter;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      return new ImageCardBinding2((RelativeLayout) rootView, container, label, actionRow, leftIcon,
          rightIcon, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
