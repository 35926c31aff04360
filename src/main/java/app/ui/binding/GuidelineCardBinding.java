/*
 * Binds the guideline_card layout, a ConstraintLayout card with top and bottom containers, start
 * and end guidelines, an image, four texts and a divider. The inflate overload requires explicit
 * parent and attach arguments, and both entry points end in bind. bind resolves the ten children
 * in the constructor's order. A missing child aborts with a NullPointerException naming its
 * resource, so a partly bound card is never returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class GuidelineCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RelativeLayout bottomLayout;

  public final View dividerView;

  /**
   * Guidelines are ConstraintLayout helpers that position other children; they are bound like
   * views so their positions can be read or adjusted.
   */
  public final Guideline endGuideline;

  public final ImageView imageView;

  public final TextView labelView;

  public final Guideline startGuideline;

  public final TextView subtitleView;

  public final RelativeLayout topLayout;

  public final TextView titleView;

  public final TextView valueView;

  private GuidelineCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout topLayout, @NonNull RelativeLayout bottomLayout,
      @NonNull Guideline startGuideline, @NonNull Guideline endGuideline,
      @NonNull ImageView imageView, @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull TextView labelView, @NonNull TextView valueView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.labelView = labelView;
    this.valueView = valueView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidelineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view as the card root. With attachToRoot true the inflater
    // would return parent, and the cast in bind would be applied to parent instead.
    View root = inflater.inflate(LayoutIds2.guideline_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidelineCardBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Each step reassigns id before its lookup, so a break leaves the ID of the first missing
    // child. For example, a card lacking only cardLabelText reports that name after the seven
    // earlier views have resolved.
    missingId: {
      id = ResourceIds.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = ResourceIds.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ResourceIds.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = ResourceIds.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      // From here the card* IDs map onto shorter field names: cardImage goes to imageView, the
      // title, subtitle and label texts to their views, then value and divider.
      id = ResourceIds.cardImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.cardTitleText;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.cardSubtitleText;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ResourceIds.cardLabelText;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = ResourceIds.cardValueText;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = ResourceIds.cardDivider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new GuidelineCardBinding((ConstraintLayout) rootView, topLayout, bottomLayout,
          startGuideline, endGuideline, imageView, titleView, subtitleView, labelView, valueView,
          dividerView);
    }
    // getResourceName gives the full package:type/entry name of the missing ID. An ID absent from
    // the resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
