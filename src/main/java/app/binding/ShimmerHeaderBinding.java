/*
 * Binds a ConstraintLayout header screen with an app bar, three buttons, a guideline, an included
 * sub-layout, an image, a progress bar, a shimmer container and three text views. inflate builds
 * the tree and calls bind, which looks up each child in order and returns a binding only once all
 * are found. The included sub-layout is found as a plain View and wrapped in its own
 * ConstraintImageTextBinding, so a failure in that nested bind also surfaces from this one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIdBlockD;
import app.resources.ResourceIds;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerHeaderBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final EvvetraAppBar appBar;

  /**
   * backButton is read from the submitButton ID and actionButton from the cancelButton ID, so
   * these fields share IDs with the submit and cancel buttons of the form bindings.
   */
  @NonNull public final EvvetraButton backButton;

  @NonNull public final ImageButton menuButton;

  @NonNull public final EvvetraButton actionButton;

  @NonNull public final Guideline guideline;

  /**
   * Not a view but a nested binding over the included sub-layout; its views are reached through
   * this object.
   */
  @NonNull public final ConstraintImageTextBinding includedHeader;

  @NonNull public final ImageView imageView;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final ShimmerFrameLayout shimmerLayout;

  @NonNull public final TextView titleText;

  @NonNull public final TextView subtitleText;

  @NonNull public final TextView priceText;

  /**
   * Private; bind supplies every argument, including the already built nested binding, only after
   * all lookups succeed.
   */
  private ShimmerHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull EvvetraAppBar appBar,
      @NonNull EvvetraButton backButton, @NonNull ImageButton menuButton,
      @NonNull EvvetraButton actionButton, @NonNull Guideline guideline,
      @NonNull ConstraintImageTextBinding includedHeader, @NonNull ImageView imageView,
      @NonNull ProgressBar progressBar, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.actionButton = actionButton;
    this.guideline = guideline;
    this.includedHeader = includedHeader;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with parent for layout parameters but never attached by the inflater; it
   * is added only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ShimmerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdBlockD.shimmerHeader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and break out on the first null, leaving id set to the missing ID
    // for the message below.
    missingId: {
      id = ResourceIds.appBar;
      EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.submitButton;
      EvvetraButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ResourceIds.menuButton;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = ResourceIds.cancelButton;
      EvvetraButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ResourceIds.includedHeader;
      // Found as a plain View because only the nested binding below needs its concrete type.
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      // Runs before the remaining lookups; any exception thrown by this nested bind propagates
      // unchanged, so its message, not this method's, describes the problem, and later children
      // are not checked.
      ConstraintImageTextBinding binding_includedHeader = ConstraintImageTextBinding.bind(includedHeader);

      // The image view uses the headerImage ID, and the title and subtitle below use
      // header-specific IDs.
      id = ResourceIds.headerImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = ResourceIds.headerTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.headerSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ShimmerHeaderBinding((ConstraintLayout) rootView, appBar, backButton, menuButton,
          actionButton, guideline, binding_includedHeader, imageView, progressBar, shimmerLayout,
          titleText, subtitleText, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
