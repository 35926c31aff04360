/*
 * Wraps an inflated card item layout whose root is a CardView, exposing typed references to its
 * two icons and five text views. inflate builds the view from the layout resource and passes it
 * straight to bind. bind can also wrap a view tree inflated elsewhere. bind searches for each
 * child by ID in a fixed order. It returns a binding with all final fields set only when every
 * child is present; otherwise it throws, naming the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIdBlockD;
import app.resources.ResourceIds;

/**
 * {@link ViewBinding} for {@code card_item.xml}
 */
public final class CardItemBinding3 implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to CardView only after all children are found,
   * so a wrong root type surfaces as a ClassCastException at construction, not as a missing-view
   * error.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final ImageView bookingIcon;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardSubtitle;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView itemSubInfo;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemTitle;

  private CardItemBinding3(@NonNull final CardView root, @NonNull final ImageView bookingIcon,
      @NonNull final ImageView cardIcon, @NonNull final TextView cardSubtitle,
      @NonNull final TextView cardTitle, @NonNull final TextView itemSubInfo,
      @NonNull final TextView itemSubtitle, @NonNull final TextView itemTitle) {
    this.root = root;
    this.bookingIcon = bookingIcon;
    this.cardIcon = cardIcon;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.itemSubInfo = itemSubInfo;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static CardItemBinding3 bind(@NonNull final View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The lookup order differs from the field order and decides which ID is reported when
      // several are missing. With both booking_icon and item_title absent, only booking_icon is
      // named, because the search stops there.
      id = ResourceIds.card_item_icon;
      final ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = ResourceIds.booking_icon;
      final ImageView bookingIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookingIcon == null) {
        break missingId;
      }

      id = ResourceIds.card_item_title;
      final TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = ResourceIds.card_item_subtitle;
      final TextView cardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cardSubtitle == null) {
        break missingId;
      }

      id = ResourceIds.item_title;
      final TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = ResourceIds.item_subtitle;
      final TextView itemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitle == null) {
        break missingId;
      }

      id = ResourceIds.item_sub_info;
      final TextView itemSubInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemSubInfo == null) {
        break missingId;
      }

      return new CardItemBinding3((CardView) rootView, bookingIcon, cardIcon, cardSubtitle, cardTitle, itemSubInfo, itemSubtitle, itemTitle);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup returned null.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardItemBinding3 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated without attaching, so bind always receives the layout's own root. A true
    // attachToParent then adds that root manually and requires a non-null parent.
    final View root = inflater.inflate(ResourceIdBlockD.card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CardItemBinding3.bind(root);
  }
}
