/*
 * Wraps one inflated view tree in typed, non-null references to an app bar, a divider, a content
 * container, two cards with an image each, and a progress bar. inflate builds the tree from a
 * layout resource and hands its root to bind. bind looks up each child by resource ID and calls
 * the private constructor only after every lookup succeeds, so a binding exists only when all
 * views were found. The fields are final and set once, so the binding holds no changing state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

/**
 * Typed view binding for the app bar cards layout.
 */
public final class AppBarCardsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot(); bind casts the view it receives to
   * ConstraintLayout, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvvetraAppBar appBar;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final ImageView secondImage;

  private AppBarCardsBinding(@NonNull ConstraintLayout rootView, @NonNull EvvetraAppBar appBar,
      @NonNull RelativeLayout contentContainer, @NonNull CardView firstCard,
      @NonNull ImageView firstImage, @NonNull View divider, @NonNull ProgressBar progressBar,
      @NonNull CardView secondCard, @NonNull ImageView secondImage) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentContainer = contentContainer;
    this.firstCard = firstCard;
    this.firstImage = firstImage;
    this.divider = divider;
    this.progressBar = progressBar;
    this.secondCard = secondCard;
    this.secondImage = secondImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so the parent only supplies layout
    // params here and the returned view stays the layout root rather than the parent. The root is
    // added below by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds2.app_bar_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarCardsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a view is missing, the labeled block is left
    // with id still set, so the thrown message names the first absent view. Example: if app_bar is
    // found but app_bar_divider is not, id equals app_bar_divider at the break and the remaining
    // views are never searched.
    int id;
    missingId: {
      id = ResourceIds.app_bar;
      EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.app_bar_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.cards_content_container;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ResourceIds.first_card;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = ResourceIds.second_card;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = ResourceIds.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = ResourceIds.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = ResourceIds.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new AppBarCardsBinding((ConstraintLayout) rootView, appBar, contentContainer,
          firstCard, firstImage, divider, progressBar, secondCard, secondImage);
    }
    // Reached only through a break; turns the numeric ID back into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
