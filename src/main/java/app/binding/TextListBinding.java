/*
 * Binds a list item with a LinearLayout root to an icon and nine text views, all found under ids
 * with the list prefix. There is no inflate: the caller inflates the item and passes its root, and
 * bind looks up ten children in field order. The private constructor stores them once all are
 * found. A missing child ends in a NullPointerException whose message names the first id not
 * found.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class TextListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is rootView itself cast to LinearLayout, so bind fails with
   * ClassCastException if the root is another layout type.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Requires AppCompatImageView, so a plain ImageView under listIconView fails with
   * ClassCastException in bind rather than being accepted.
   */
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView countView;

  /**
   * Private, so only bind creates instances, after every lookup has passed.
   */
  private TextListBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView iconView,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView valueView,
      @NonNull TextView detailView, @NonNull TextView labelView, @NonNull TextView captionView,
      @NonNull TextView footerView, @NonNull TextView hintView, @NonNull TextView countView) {
    this.root = root;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.detailView = detailView;
    this.labelView = labelView;
    this.captionView = captionView;
    this.footerView = footerView;
    this.hintView = hintView;
    this.countView = countView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TextListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below with id still set. If listHintView and listCountView
    // are both missing, the message names listHintView, which is searched first.
    missingId: {
      id = ResourceIds.listIconView;
      // findChildViewById searches rootView's children, not rootView itself, and returns null when
      // none has the id.
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ResourceIds.listTitleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.listSubtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ResourceIds.listValueView;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = ResourceIds.listDetailView;
      TextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = ResourceIds.listLabelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = ResourceIds.listCaptionView;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = ResourceIds.listFooterView;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = ResourceIds.listHintView;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = ResourceIds.listCountView;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      return new TextListBinding((LinearLayout) rootView, iconView, titleView, subtitleView,
          valueView, detailView, labelView, captionView, footerView, hintView, countView);
    }
    // getResourceName gives the full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
