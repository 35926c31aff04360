/*
 * Wraps a row whose root is a LinearLayoutCompat and exposes its icon, three text views, badge and
 * arrow as typed fields. There is no inflate, so the caller inflates the row and passes its root
 * to bind. bind looks up six children by their item ids and throws a NullPointerException naming
 * the first one it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class IconRowBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView valueView;

  /**
   * Typed as a plain TextView, unlike the AppCompatTextView fields, so bind accepts any TextView
   * under itemBadgeView, AppCompatTextView included.
   */
  @NonNull
  public final TextView badgeView;

  @NonNull
  public final AppCompatImageView arrowView;

  private IconRowBinding2(@NonNull LinearLayoutCompat root, @NonNull AppCompatImageView iconView,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView,
      @NonNull AppCompatTextView valueView, @NonNull TextView badgeView,
      @NonNull AppCompatImageView arrowView) {
    this.root = root;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.badgeView = badgeView;
    this.arrowView = arrowView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  /**
   * rootView must be a LinearLayoutCompat; the cast happens only once all six children are found.
   */
  @NonNull
  public static IconRowBinding2 bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves this block with id still set to that lookup, so the message names it.
    // If both itemTitleView and itemArrowView are missing, itemTitleView is reported because it is
    // searched first.
    missingId: {
      id = ResourceIds.itemIconView;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ResourceIds.itemTitleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.itemSubtitleView;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ResourceIds.itemValueView;
      AppCompatTextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = ResourceIds.itemBadgeView;
      TextView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = ResourceIds.itemArrowView;
      AppCompatImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      return new IconRowBinding2((LinearLayoutCompat) rootView, iconView, titleView, subtitleView,
          valueView, badgeView, arrowView);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
