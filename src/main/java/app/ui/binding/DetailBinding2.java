/*
 * Holds typed references to the views of the detail layout: a RelativeLayout root, eighteen
 * TextViews and one ProgressBar. Callers either call inflate, which builds LayoutIds2.detail and
 * hands the new root to bind, or call bind directly on a view tree they already have. bind looks
 * up each child by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Only when all nineteen are found does it call the private
 * constructor. The instance keeps no state besides these final references, so every later read or
 * write goes straight to the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every view field is
 * public and final and is set once, in the constructor.
 */
public final class DetailBinding2 implements ViewBinding {
  /**
   * The root of the inflated detail layout, exposed only through getRoot. bind casts the view it
   * is given to RelativeLayout only after all child lookups succeed, so a root of another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView locationText;

  /**
   * This is the only non-text view bound here. Its id, ResourceIds.progressBar, is also looked up
   * by other bindings in this package, and each binding searches only within its own root.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final TextView websiteText;

  /**
   * Private, so instances come only from bind. Parameters follow the field order, not bind's
   * lookup order, and arguments match by position. Because almost all of them are TextView,
   * swapping two at the call site would still compile but would wire the wrong views.
   */
  private DetailBinding2(@NonNull RelativeLayout rootView, @NonNull TextView addressText,
      @NonNull TextView categoryText, @NonNull TextView countText, @NonNull TextView dateText,
      @NonNull TextView detailText, @NonNull TextView nameText, @NonNull TextView noteText,
      @NonNull TextView priceText, @NonNull TextView descriptionText, @NonNull TextView emailText,
      @NonNull TextView phoneText, @NonNull TextView timeText, @NonNull TextView locationText,
      @NonNull ProgressBar progressBar, @NonNull TextView ratingText, @NonNull TextView tagText,
      @NonNull TextView statusText, @NonNull TextView reviewText, @NonNull TextView websiteText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.categoryText = categoryText;
    this.countText = countText;
    this.dateText = dateText;
    this.detailText = detailText;
    this.nameText = nameText;
    this.noteText = noteText;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.timeText = timeText;
    this.locationText = locationText;
    this.progressBar = progressBar;
    this.ratingText = ratingText;
    this.tagText = tagText;
    this.statusText = statusText;
    this.reviewText = reviewText;
    this.websiteText = websiteText;
  }

  /**
   * Returns the root typed as RelativeLayout, which is narrower than the View the interface
   * promises.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is passed to the inflater with attach always false, so the inflater uses it only to
   * build the root's layout parameters and returns the new root rather than the parent. If
   * attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static DetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required view is missing, the exception is thrown while
    // the root is already in the parent.
    return bind(root);
  }

  /**
   * Fails fast: the lookups run in the order below, and the first null result skips the rest. When
   * several views are missing, only the earliest one in this order is named.
   */
  @NonNull
  public static DetailBinding2 bind(@NonNull View rootView) {
    // A failed lookup leaves the block and reports the id that was missing.
    int id;
    // The label and the String local of the same name further down do not clash, because Java
    // keeps labels in a separate namespace.
    missingId: {
      id = ResourceIds.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ResourceIds.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ResourceIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ResourceIds.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIds.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = ResourceIds.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = ResourceIds.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = ResourceIds.websiteText;
      TextView websiteText = ViewBindings.findChildViewById(rootView, id);
      if (websiteText == null) {
        break missingId;
      }

      id = ResourceIds.ratingText;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = ResourceIds.reviewText;
      TextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = ResourceIds.categoryText;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = ResourceIds.tagText;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = ResourceIds.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ResourceIds.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = ResourceIds.locationText;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = ResourceIds.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ResourceIds.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The root cast comes last, so a
      // root of the wrong type shows up as ClassCastException rather than as the missing-view
      // message.
      return new DetailBinding2((RelativeLayout) rootView, addressText, categoryText, countText,
          dateText, detailText, nameText, noteText, priceText, descriptionText, emailText, phoneText,
          timeText, locationText, progressBar, ratingText, tagText, statusText, reviewText,
          websiteText);
    }
    // getResourceName gives the full name in package:type/entry form. For example, if the dateText
    // lookup failed, id still equals ResourceIds.dateText, and the message ends with that entry's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull return of bind and inflate
    // true on every path that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
