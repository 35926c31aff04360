/*
 * Binds the views of a card-style list row whose root is a LinearLayoutCompat, exposing its text
 * views, icons, nested rows, card container and a Compose host as typed fields. bind is the
 * class's only factory, so callers inflate the row themselves and pass its root in. bind looks up
 * all twenty-two required children in a fixed order. It either builds the binding in one step or
 * throws, naming the first id that was absent.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class CardListItemBinding implements ViewBinding {
  /**
   * The row's root, returned by getRoot. bind casts the view it is given to this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatImageView leadingIcon;

  /**
   * Typed only as View, so any view class carrying the divider id satisfies the lookup, and
   * callers get no widget-specific methods from it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView trailingIcon;

  @NonNull
  public final LinearLayoutCompat actionRow;

  /**
   * Found by id anywhere under the root rather than by position, so moving this view within the
   * layout does not affect binding as long as its id stays the same.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final LinearLayoutCompat detailRow;

  @NonNull
  public final AppCompatImageView detailIcon;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final LinearLayoutCompat valueRow;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final LinearLayoutCompat footerRow;

  @NonNull
  public final AppCompatTextView footerLabel;

  @NonNull
  public final AppCompatTextView footerValue;

  @NonNull
  public final LinearLayoutCompat statusRow;

  /**
   * Declared as a plain TextView while most text fields here are AppCompatTextView. The lookup's
   * result type follows this declaration, so the layout's view must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView statusText;

  @NonNull
  public final AppCompatTextView badgeText;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Host for Jetpack Compose content inside this view-based row. The binding only locates it;
   * setting its content is left to the caller.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * Private, so instances come only from bind, which passes every view only after confirming it
   * exists. The parameter order matches the lookup order in bind.
   */
  private CardListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView primaryText, @NonNull AppCompatImageView leadingIcon,
      @NonNull View divider, @NonNull AppCompatImageView trailingIcon,
      @NonNull LinearLayoutCompat actionRow, @NonNull CardView card,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull LinearLayoutCompat detailRow, @NonNull AppCompatImageView detailIcon,
      @NonNull AppCompatTextView detailText, @NonNull LinearLayoutCompat valueRow,
      @NonNull AppCompatTextView valueText, @NonNull LinearLayoutCompat footerRow,
      @NonNull AppCompatTextView footerLabel, @NonNull AppCompatTextView footerValue,
      @NonNull LinearLayoutCompat statusRow, @NonNull TextView statusText,
      @NonNull AppCompatTextView badgeText, @NonNull AppCompatImageView badgeIcon,
      @NonNull RelativeLayout contentLayout, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.leadingIcon = leadingIcon;
    this.divider = divider;
    this.trailingIcon = trailingIcon;
    this.actionRow = actionRow;
    this.card = card;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailRow = detailRow;
    this.detailIcon = detailIcon;
    this.detailText = detailText;
    this.valueRow = valueRow;
    this.valueText = valueText;
    this.footerRow = footerRow;
    this.footerLabel = footerLabel;
    this.footerValue = footerValue;
    this.statusRow = statusRow;
    this.statusText = statusText;
    this.badgeText = badgeText;
    this.badgeIcon = badgeIcon;
    this.contentLayout = contentLayout;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labeled block so the failure path can report it. Each step
    // assigns the next id before searching, and the first null result breaks out with that id
    // still set.
    missingId: {
      id = ResourceIds.primary_text;
      AppCompatTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = ResourceIds.leading_icon;
      AppCompatImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = ResourceIds.divider;
      // The lookup is generic, and the variable's declared type fixes the expected class. A view
      // of an incompatible type under this id therefore fails with ClassCastException rather than
      // the missing-view error.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.trailing_icon;
      AppCompatImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = ResourceIds.action_row;
      LinearLayoutCompat actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = ResourceIds.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ResourceIds.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.subtitle_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.detail_row;
      LinearLayoutCompat detailRow = ViewBindings.findChildViewById(rootView, id);
      if (detailRow == null) {
        break missingId;
      }

      id = ResourceIds.detail_icon;
      AppCompatImageView detailIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailIcon == null) {
        break missingId;
      }

      id = ResourceIds.detail_text;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ResourceIds.value_row;
      LinearLayoutCompat valueRow = ViewBindings.findChildViewById(rootView, id);
      if (valueRow == null) {
        break missingId;
      }

      id = ResourceIds.value_text;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ResourceIds.footer_row;
      LinearLayoutCompat footerRow = ViewBindings.findChildViewById(rootView, id);
      if (footerRow == null) {
        break missingId;
      }

      id = ResourceIds.footer_label;
      AppCompatTextView footerLabel = ViewBindings.findChildViewById(rootView, id);
      if (footerLabel == null) {
        break missingId;
      }

      id = ResourceIds.footer_value;
      AppCompatTextView footerValue = ViewBindings.findChildViewById(rootView, id);
      if (footerValue == null) {
        break missingId;
      }

      id = ResourceIds.status_row;
      LinearLayoutCompat statusRow = ViewBindings.findChildViewById(rootView, id);
      if (statusRow == null) {
        break missingId;
      }

      id = ResourceIds.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ResourceIds.badge_text;
      AppCompatTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = ResourceIds.badge_icon;
      AppCompatImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = ResourceIds.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // This is the last of the twenty-two lookups. For example, if every earlier view exists but
      // compose_view does not, id still holds compose_view's value and the exception names it.
      id = ResourceIds.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Every required view was found, so the binding is built at once. The cast needs the row's
      // root to be a LinearLayoutCompat.
      return new CardListItemBinding((LinearLayoutCompat) rootView, primaryText, leadingIcon,
          divider, trailingIcon, actionRow, card, titleText, subtitleText, detailRow, detailIcon,
          detailText, valueRow, valueText, footerRow, footerLabel, footerValue, statusRow,
          statusText, badgeText, badgeIcon, contentLayout, composeView);
    }
    // Resolves the id to its full resource name for the message, so a binding is never returned
    // partly filled.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
