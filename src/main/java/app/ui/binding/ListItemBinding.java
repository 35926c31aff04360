/*
 * Binds a list row layout with a RelativeLayout root to typed references for an inner item layout,
 * an icon, a badge layout and title and subtitle text. inflate builds the row under an optional
 * parent and defers to bind, which looks up each child by id in field order. The result is a
 * binding whose fields are all non-null, or a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Looked up by id among the root's children rather than taken from the root, so this view and
   * getRoot are separate views.
   */
  public final RelativeLayout itemLayout;

  public final ImageView iconImage;

  public final RelativeLayout badgeLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  private ListItemBinding(RelativeLayout rootView, RelativeLayout itemLayout,
      ImageView iconImage, RelativeLayout badgeLayout,
      TextView titleText, TextView subtitleText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.iconImage = iconImage;
    this.badgeLayout = badgeLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false applies the parent's layout params without attaching; attaching later
    // through addView needs a non-null parent.
    View root = inflater.inflate(LayoutIds2.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Checks run in field order and the first null ends the block, leaving id set to that view's
    // id for the error message; for example, a missing icon hides whether the badge or text views
    // exist.
    missingId: {
      id = ResourceIds.list_item_layout;
      RelativeLayout itemLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = ResourceIds.list_item_icon_image;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.list_item_badge_layout;
      RelativeLayout badgeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = ResourceIds.list_item_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.list_item_subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five lookups succeed, so a root of
      // another class fails with ClassCastException even when every child was found.
      return new ListItemBinding((RelativeLayout) rootView, itemLayout, iconImage, badgeLayout,
          titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
