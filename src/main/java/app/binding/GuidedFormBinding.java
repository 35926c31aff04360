/*
 * Binds the views of the guided_form layout to typed, final fields. inflate builds the tree and
 * calls bind, and bind searches for twenty-one children in field order before calling the private
 * constructor. Several fields, from listLayout on, are filled from views whose ids carry a
 * different name, so the lookups in bind, not the field names, show which view each field holds.
 * Any failed lookup ends in a NullPointerException naming the id that was being searched.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import app.resources.ResourceLayouts;

public final class GuidedFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView badgeView;

  /**
   * Holds the binding that TabPageBinding.bind builds from the view under the panel id, not the
   * raw view.
   */
  @NonNull
  public final TabPageBinding panel;

  /**
   * Filled from the view with id bottomLayout; bind searches no listLayout id.
   */
  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled from the view with id valueView. Each TextView field from here to priceView takes the
   * id named after another field: valueView from captionView, detailView from footerView,
   * captionView from remarkView, footerView from hintView, and so on to priceView from noteView.
   */
  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView priceView;

  /**
   * Private, so instances come only from bind after every lookup has passed.
   */
  private GuidedFormBinding(@NonNull ConstraintLayout root, @NonNull Guideline startGuideline,
      @NonNull Guideline centerGuideline, @NonNull Guideline endGuideline,
      @NonNull TextView titleView, @NonNull ImageView iconView, @NonNull ImageView avatarView,
      @NonNull ImageView badgeView, @NonNull TabPageBinding panel,
      @NonNull LinearLayout listLayout, @NonNull View divider, @NonNull ProgressBar progressBar,
      @NonNull TextView labelView, @NonNull TextView valueView, @NonNull TextView detailView,
      @NonNull TextView captionView, @NonNull TextView footerView, @NonNull TextView hintView,
      @NonNull TextView countView, @NonNull TextView dateView, @NonNull TextView statusView,
      @NonNull TextView priceView) {
    this.root = root;
    this.startGuideline = startGuideline;
    this.centerGuideline = centerGuideline;
    this.endGuideline = endGuideline;
    this.titleView = titleView;
    this.iconView = iconView;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.panel = panel;
    this.listLayout = listLayout;
    this.divider = divider;
    this.progressBar = progressBar;
    this.labelView = labelView;
    this.valueView = valueView;
    this.detailView = detailView;
    this.captionView = captionView;
    this.footerView = footerView;
    this.hintView = hintView;
    this.countView = countView;
    this.dateView = dateView;
    this.statusView = statusView;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it. With
   * false, the returned root is left unattached.
   */
  @NonNull
  public static GuidedFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, not the parent, while a
    // non-null parent still supplies its layout parameters.
    View root = inflater.inflate(ResourceLayouts.guided_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. That cast runs only after all twenty-one lookups succeed,
   * and a missing child throws before it.
   */
  @NonNull
  public static GuidedFormBinding bind(@NonNull View rootView) {
    // Always the id of the current lookup, so the message after a break names the view that was
    // absent.
    int id;
    // A null lookup breaks to the throw after this block. For example, if the view with id
    // remarkView is missing, id is ResourceIds.remarkView when the block is left, so the message
    // names remarkView even though the field that view feeds is captionView.
    missingId: {
      id = ResourceIds.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = ResourceIds.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = ResourceIds.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = ResourceIds.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ResourceIds.avatarView;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ResourceIds.badgeView;
      ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = ResourceIds.panel;
      View panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }
      // Built before the later lookups run, so anything TabPageBinding.bind throws comes out ahead
      // of a missing id further down.
      TabPageBinding binding_panel = TabPageBinding.bind(panel);

      id = ResourceIds.bottomLayout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // labelView takes the valueView id, so a layout without a valueView view fails here with
      // valueView in the message.
      id = ResourceIds.valueView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = ResourceIds.captionView;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = ResourceIds.footerView;
      TextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = ResourceIds.remarkView;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = ResourceIds.hintView;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = ResourceIds.countView;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = ResourceIds.dateView;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = ResourceIds.statusView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = ResourceIds.priceView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = ResourceIds.noteView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which pairs them with fields of the same name,
      // not with the ids they were found under.
      return new GuidedFormBinding((ConstraintLayout) rootView, startGuideline, centerGuideline,
          endGuideline, titleView, iconView, avatarView, badgeView, binding_panel, listLayout,
          divider, progressBar, labelView, valueView, detailView, captionView, footerView, hintView,
          countView, dateView, statusView, priceView);
    }
    // getResourceName gives the full resource name for the message and throws
    // Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
