/*
 * Binds a layout whose RelativeLayout root contains a nested content layout, a confirm-buttons
 * component, top and bottom rows, an icon, a progress bar and a badge image. inflate delegates to
 * bind. bind checks the seven children in declaration order and builds the binding only when all
 * are present; the first missing one aborts with a NullPointerException naming its ID. rootView
 * and contentLayout are different views, because content_layout is searched only among the root's
 * children and their descendants.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.crowdfund.component.EvvetraConfirmButtonsView;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class ConfirmButtonsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final EvvetraConfirmButtonsView confirmButtons;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView badgeImage;

  private ConfirmButtonsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout,
      @NonNull EvvetraConfirmButtonsView confirmButtons, @NonNull LinearLayout topLayout,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatImageView iconImage,
      @NonNull ProgressBar progressBar, @NonNull ImageView badgeImage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.confirmButtons = confirmButtons;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.badgeImage = badgeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Three-argument form only; pass a null parent and false to get a detached root.
   */
  @NonNull
  public static ConfirmButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, which would otherwise
    // return the parent instead of the inflated root.
    View root = inflater.inflate(LayoutIds2.confirm_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmButtonsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it identifies the child that was not found.
    int id;
    missingId: {
      id = ResourceIds.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.confirm_buttons;
      // The view found under this ID must be an EvvetraConfirmButtonsView, or the assignment
      // fails with ClassCastException.
      EvvetraConfirmButtonsView confirmButtons = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtons == null) {
        break missingId;
      }

      id = ResourceIds.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = ResourceIds.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ResourceIds.icon_image;
      // The icon must be an AppCompatImageView, a narrower type than the plain ImageView used for
      // badge_image; a view of another class here throws ClassCastException.
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // ResourceIds.progress_bar is also used by other bindings here. Lookups are scoped to this
      // rootView, so each layout resolves its own view.
      id = ResourceIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven lookups succeed.
      return new ConfirmButtonsBinding((RelativeLayout) rootView, contentLayout, confirmButtons,
          topLayout, bottomLayout, iconImage, progressBar, badgeImage);
    }
    // Example: if content_layout and confirm_buttons are found but top_layout is not, id is
    // ResourceIds.top_layout, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
