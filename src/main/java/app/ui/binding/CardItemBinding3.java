/*
 * Binds a card layout whose root is a CardView and exposes eight required children: a container,
 * two icons and five text views. The only inflate takes a parent and an attach flag, and bind does
 * the lookups. Each child is found by id in a fixed order. The first one missing stops the search
 * and produces a NullPointerException that names its resource. The root is cast to CardView only
 * after every child has been found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class CardItemBinding3 implements ViewBinding {
  /**
   * Returned by getRoot; unlike several sibling bindings, the container layout here is a separate
   * child, not this root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private CardItemBinding3(@NonNull CardView rootView, @NonNull LinearLayout containerLayout,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull TextView dateText,
      @NonNull TextView priceText, @NonNull TextView statusText, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.dateText = dateText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the card root itself, while parent
    // still provides layout params for it.
    View root = inflater.inflate(LayoutIds2.cardItem, parent, false);
    // addView is called on parent, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding3 bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that could not be found.
    int id;
    // Every found view stays in a local until all lookups succeed, so no partly filled binding can
    // escape on failure.
    missingId: {
      id = ResourceIds.containerLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = ResourceIds.leftIcon;
      // findChildViewById is generic, so a view of another class under this id throws
      // ClassCastException on assignment rather than returning null.
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = ResourceIds.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // The title and subtitle are looked up with card-specific ids; the layout must define views
      // under exactly these ids.
      id = ResourceIds.cardTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.cardSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ResourceIds.cardDateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ResourceIds.cardStatusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The five TextView arguments go in constructor order (date, price, status, subtitle,
      // title), which differs from the lookup order above; swapping two of them still compiles but
      // binds the wrong view to a field.
      return new CardItemBinding3((CardView) rootView, containerLayout, leftIcon, rightIcon,
          dateText, priceText, statusText, subtitleText, titleText);
    }
    // Reached only by break; id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
