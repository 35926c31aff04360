/*
 * Binds the screen layout, whose ConstraintLayout root holds an app bar, two CardViews, two
 * ImageViews, two RelativeLayouts, a FrameLayout, a ProgressBar and four TextViews. A one-argument
 * inflate builds it with no parent. The three-argument form inflates LayoutIds2.screen, optionally
 * attaches it, and hands the root to bind. bind resolves thirteen children by id and fails with a
 * NullPointerException naming the first missing id. The binding then just holds final references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class ScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The app bar view type comes from an imported design package. It is found under
   * ResourceIds.appBar, the same id ToolbarBinding2 looks up.
   */
  @NonNull
  public final EvvetraAppBar appBar;

  /**
   * bind fills this field from the view with id ResourceIds.finishButton, so that id must belong
   * to a RelativeLayout in this layout.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView captionText;

  /**
   * Filled from ResourceIds.bankAccountMenu. secondCard comes from ResourceIds.uploadDocumentMenu.
   */
  @NonNull
  public final CardView firstCard;

  @NonNull
  public final ImageView primaryImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  private ScreenBinding(@NonNull ConstraintLayout rootView, @NonNull EvvetraAppBar appBar,
      @NonNull RelativeLayout contentLayout, @NonNull TextView captionText,
      @NonNull CardView firstCard, @NonNull ImageView primaryImage, @NonNull TextView labelText,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull ProgressBar progressBar, @NonNull CardView secondCard,
      @NonNull ImageView secondaryImage, @NonNull RelativeLayout footerLayout,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.captionText = captionText;
    this.firstCard = firstCard;
    this.primaryImage = primaryImage;
    this.labelText = labelText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.secondCard = secondCard;
    this.secondaryImage = secondaryImage;
    this.footerLayout = footerLayout;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and attachToParent false, the root gets no layout parameters from a parent,
   * and parent.addView is never reached with null.
   */
  @NonNull
  public static ScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the inflater returns the ConstraintLayout root, not the parent, for
    // bind to use.
    View root = inflater.inflate(LayoutIds2.screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block and reports the id that was missing.
    int id;
    // Lookups stop at the first gap. If both secondaryImage and footerLayout are missing, the
    // message names secondaryImage, because it is checked first.
    missingId: {
      id = ResourceIds.appBar;
      EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.finishButton;
      // The generic lookup takes its result type from the variable. If the view under this id
      // exists but is not a RelativeLayout, the assignment throws ClassCastException instead of
      // breaking out with the missing-view message.
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.bankAccountMenu;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = ResourceIds.uploadDocumentMenu;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = ResourceIds.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = ResourceIds.primaryImage;
      ImageView primaryImage = ViewBindings.findChildViewById(rootView, id);
      if (primaryImage == null) {
        break missingId;
      }

      id = ResourceIds.secondaryImage;
      ImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.screenTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.screenSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.screenLabelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ResourceIds.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = ResourceIds.footerLayout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all thirteen lookups succeed.
      return new ScreenBinding((ConstraintLayout) rootView, appBar, contentLayout, captionText,
          firstCard, primaryImage, labelText, subtitleText, titleText, progressBar, secondCard,
          secondaryImage, footerLayout, frameLayout);
    }
    // id still holds the value from the last assignment, so the message names the view whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
