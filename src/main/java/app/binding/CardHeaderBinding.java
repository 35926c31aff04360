/*
 * Wraps an inflated card header layout with a RelativeLayout root and exposes typed references to
 * its icon and three text views, so callers skip repeated ID lookups. inflate builds the view tree
 * from the layout resource and hands it to bind. bind can also wrap a tree inflated elsewhere.
 * bind casts the root and looks up each required child by ID. It either returns a binding with
 * every final field set or throws, naming the first child it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIdBlockD;
import app.resources.ResourceIds;

/**
 * {@link ViewBinding} for {@code card_header.xml}
 */
public final class CardHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView cardIcon;

  /**
   * Refers to the same object as root, because bind assigns the cast root view to both.
   */
  @NonNull
  public final RelativeLayout cardMain;

  @NonNull
  public final TextView cardSubtitle;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView cardValue;

  private CardHeaderBinding(@NonNull final RelativeLayout root, @NonNull final ImageView cardIcon,
      @NonNull final RelativeLayout cardMain, @NonNull final TextView cardSubtitle,
      @NonNull final TextView cardTitle, @NonNull final TextView cardValue) {
    this.root = root;
    this.cardIcon = cardIcon;
    this.cardMain = cardMain;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.cardValue = cardValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardHeaderBinding bind(@NonNull final View rootView) {
    // This cast runs before any lookup, so a root that is not a RelativeLayout fails with a
    // ClassCastException rather than the missing-view error.
    final RelativeLayout cardMain = (RelativeLayout) rootView;

    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = ResourceIds.card_header_icon;
      final ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = ResourceIds.card_header_title;
      final TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = ResourceIds.card_header_subtitle;
      final TextView cardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cardSubtitle == null) {
        break missingId;
      }

      id = ResourceIds.card_header_value;
      final TextView cardValue = ViewBindings.findChildViewById(rootView, id);
      if (cardValue == null) {
        break missingId;
      }

      return new CardHeaderBinding((RelativeLayout) rootView, cardIcon, cardMain, cardSubtitle, cardTitle, cardValue);
    }
    // Reached only through a break, so id still holds the ID being searched. For example, a layout
    // without the subtitle reports the resource name of card_header_subtitle, and views later in
    // the order are never checked.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent supplies layout parameters, but attaching is done separately below, so when
    // attachToParent is true the parent must be non-null.
    final View root = inflater.inflate(ResourceIdBlockD.card_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CardHeaderBinding.bind(root);
  }
}
