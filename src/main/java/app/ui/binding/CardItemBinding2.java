/*
 * Wraps a layout with a CardView root, giving typed access to two text views and two image views
 * inside it. Only bind is offered, so the caller must supply a root that is already inflated. bind
 * checks the four children in order and throws a NullPointerException naming the first one it
 * cannot find; on success the root is cast to CardView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.ResourceIds;

public final class CardItemBinding2 implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final AppCompatTextView subtitleText;

  private CardItemBinding2(@NonNull CardView rootView, @NonNull AppCompatTextView titleText,
      @NonNull ImageView thumbnail, @NonNull AppCompatImageView actionIcon,
      @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.thumbnail = thumbnail;
    this.actionIcon = actionIcon;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * rootView must be a CardView; the cast runs only after all four lookups pass, so a missing
   * child is reported before a wrong root type.
   */
  @NonNull
  public static CardItemBinding2 bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    missingId: {
      // Reassigned before each lookup so a break leaves the failing id for the message below; if
      // both thumbnail and actionIcon were missing, only thumbnail is named.
      id = ResourceIds.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = ResourceIds.actionIcon;
      AppCompatImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = ResourceIds.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new CardItemBinding2((CardView) rootView, titleText, thumbnail, actionIcon,
          subtitleText);
    }
    // Resolves the id to its resource name so the exception text shows a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
