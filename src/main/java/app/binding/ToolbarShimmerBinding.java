/*
 * Binds a toolbar screen layout rooted at a ConstraintLayout to final, typed fields: the app bar,
 * two buttons, a back button, a guideline, a nested header binding, an image, a progress bar, a
 * shimmer layout and three text labels. inflate creates the tree and passes its root to bind. bind
 * resolves each child by id in a fixed order, wraps the header view with HeaderBinding.bind, and
 * throws naming the first missing id. Many id names, such as appBar, primaryButton, actionButton,
 * guideline, progressBar, titleText and footerText, match those used by the check form binding.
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

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.resources.ResourceIds;
import app.resources.ResourceLayouts;

public final class ToolbarShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvvetraAppBar appBar;

  @NonNull
  public final EvvetraButton primaryButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EvvetraButton actionButton;

  @NonNull
  public final Guideline guideline;

  /**
   * A nested binding built from the view with id toolbarHeader, not a view itself, so code reaches
   * the header's children through it.
   */
  @NonNull
  public final HeaderBinding headerBinding;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * Receives the views in the exact order bind passes them. Several share a type, for example the
   * two EvvetraButton parameters and the three TextView parameters, so a swapped argument still
   * compiles but wires a field to the wrong view.
   */
  private ToolbarShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EvvetraAppBar appBar, @NonNull EvvetraButton primaryButton,
      @NonNull ImageButton backButton, @NonNull EvvetraButton actionButton,
      @NonNull Guideline guideline, @NonNull HeaderBinding headerBinding,
      @NonNull ImageView imageView, @NonNull ProgressBar progressBar,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.primaryButton = primaryButton;
    this.backButton = backButton;
    this.actionButton = actionButton;
    this.guideline = guideline;
    this.headerBinding = headerBinding;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated unattached and then added to parent when requested, so bind gets this
   * layout's root rather than parent. parent must be non-null if attachToParent is true, because
   * addView is called on it.
   */
  @NonNull
  public static ToolbarShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceLayouts.toolbar_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout. The cast comes after every lookup, so a missing
   * child is reported before a wrong root type.
   */
  @NonNull
  public static ToolbarShimmerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step writes id before looking up the view. A null result breaks out with id still
    // naming that view, so only the first absent view in this order is reported.
    missingId: {
      id = ResourceIds.appBar;
      EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.primaryButton;
      EvvetraButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.toolbarBackButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ResourceIds.actionButton;
      EvvetraButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ResourceIds.toolbarHeader;
      // Found as a plain View because it is only used as the root passed to HeaderBinding.bind on
      // the next line.
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // Happens before the image, progress bar, shimmer and text lookups, so anything raised while
      // binding the header surfaces ahead of a missing view later in this list.
      HeaderBinding binding_headerBinding = HeaderBinding.bind(headerBinding);

      id = ResourceIds.toolbarImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.toolbarShimmer;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.toolbarSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all lookups have succeeded, and the
      // arguments follow the constructor's parameter order.
      return new ToolbarShimmerBinding((ConstraintLayout) rootView, appBar, primaryButton,
          backButton, actionButton, guideline, binding_headerBinding, imageView, progressBar,
          shimmerLayout, titleText, subtitleText, footerText);
    }
    // Reached only through a break, so id holds the resource id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
