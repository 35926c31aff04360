/*
 * Holds typed references to the views of a card layout whose root is a MaterialCardView. The
 * static bind method looks up the required child views by id under a given root, in a fixed order.
 * It throws at the first one missing, naming that view's resource name. When every lookup succeeds
 * it builds the binding through the private constructor, so each public field is set once from a
 * non-null view. There is no inflate method here, so callers pass a root that was inflated
 * elsewhere.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.resources.ResourceIds;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatImageView badgeView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Same object as the root returned by getRoot, because bind casts the passed root for both.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final AppCompatTextView subtitleText;

  private CardItemBinding(@NonNull MaterialCardView rootView, @NonNull FrameLayout iconContainer,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatImageView badgeView,
      @NonNull AppCompatTextView titleText, @NonNull MaterialCardView cardView,
      @NonNull FrameLayout leftContainer, @NonNull FrameLayout rightContainer,
      @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.iconContainer = iconContainer;
    this.iconView = iconView;
    this.badgeView = badgeView;
    this.titleText = titleText;
    this.cardView = cardView;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be a MaterialCardView. The cast for cardView throws ClassCastException
   * otherwise, and it runs before the left and right containers are checked, so a wrong root type
   * can surface before a later missing view.
   */
  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and breaks out of this
    // block, id still names the view that failed. If several views are absent, only the first in
    // this order is reported.
    missingId: {
      id = ResourceIds.iconContainer;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = ResourceIds.iconView;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ResourceIds.badgeView;
      AppCompatImageView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = ResourceIds.cardTitleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      MaterialCardView cardView = (MaterialCardView) rootView;

      id = ResourceIds.leftContainer;
      FrameLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = ResourceIds.rightContainer;
      FrameLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = ResourceIds.cardSubtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root goes in twice, once as root and once as cardView. The argument order must match
      // the constructor's parameter order, because several parameters share a type and a swap
      // would still compile.
      return new CardItemBinding((MaterialCardView) rootView, iconContainer, iconView, badgeView,
          titleText, cardView, leftContainer, rightContainer, subtitleText);
    }
    // Reached only through a break, so id always holds the id of the failed lookup here, and the
    // message carries its resource name rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
