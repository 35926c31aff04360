/*
 * Binds a ConstraintLayout-rooted screen from Layouts.shimmerContent to eighteen typed children.
 * These are an app bar, two EvvetraButtons, two ImageButtons, a guideline, two nested
 * ConstraintImageTextBinding sections, two images, a progress bar, two ShimmerFrameLayouts and
 * five text views. inflate creates and optionally attaches the tree, then calls bind. bind
 * resolves each child in a fixed order and wraps the two included sections with
 * ConstraintImageTextBinding.bind. It returns a complete instance, or throws naming the first id
 * that had no matching view.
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

import resources.Layouts;
import app.resources.ResourceIds;

public final class ShimmerContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvvetraAppBar appBar;

  @NonNull
  public final EvvetraButton primaryButton;

  /**
   * backButton and menuButton are plain ImageButtons, unlike primaryButton and secondaryButton,
   * which are EvvetraButtons.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final EvvetraButton secondaryButton;

  @NonNull
  public final Guideline guideline;

  /**
   * Wraps the included view under ResourceIds.sectionOne. sectionTwo wraps ResourceIds.sectionTwo,
   * and both use the same binding type.
   */
  @NonNull
  public final ConstraintImageTextBinding sectionOne;

  @NonNull
  public final ConstraintImageTextBinding sectionTwo;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Two separate shimmer containers, from ResourceIds.shimmerTop and ResourceIds.shimmerBottom.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerTop;

  @NonNull
  public final ShimmerFrameLayout shimmerBottom;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView footerText;

  private ShimmerContentBinding(@NonNull ConstraintLayout rootView, @NonNull EvvetraAppBar appBar,
      @NonNull EvvetraButton primaryButton, @NonNull ImageButton backButton,
      @NonNull ImageButton menuButton, @NonNull EvvetraButton secondaryButton,
      @NonNull Guideline guideline, @NonNull ConstraintImageTextBinding sectionOne,
      @NonNull ConstraintImageTextBinding sectionTwo, @NonNull ImageView icon,
      @NonNull ImageView image, @NonNull ProgressBar progressBar,
      @NonNull ShimmerFrameLayout shimmerTop, @NonNull ShimmerFrameLayout shimmerBottom,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView labelText,
      @NonNull TextView valueText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.primaryButton = primaryButton;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.secondaryButton = secondaryButton;
    this.guideline = guideline;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.icon = icon;
    this.image = image;
    this.progressBar = progressBar;
    this.shimmerTop = shimmerTop;
    this.shimmerBottom = shimmerBottom;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(Layouts.shimmerContent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerContentBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup. On a null result the break leaves id on that
    // view. For example, a layout lacking the menu button exits at the fourth check with id equal
    // to ResourceIds.menuButton, and later views are never searched.
    missingId: {
      id = ResourceIds.appBar;
      // The generic lookup casts at the assignment. A view of the wrong class under a valid id
      // throws ClassCastException instead of breaking out.
      EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.primaryButton;
      EvvetraButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ResourceIds.menuButton;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = ResourceIds.secondaryButton;
      EvvetraButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ResourceIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ResourceIds.sectionOne;
      // Kept as a plain View because it is only handed to the nested binding.
      View sectionOne = ViewBindings.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }
      // The nested bind runs before sectionTwo is looked up, so a failure inside the first section
      // surfaces before any later check. Exceptions from it are not caught here.
      ConstraintImageTextBinding binding_sectionOne = ConstraintImageTextBinding.bind(sectionOne);

      id = ResourceIds.sectionTwo;
      View sectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }
      // Same pattern as sectionOne. The two sections get separate binding objects even though they
      // share a type.
      ConstraintImageTextBinding binding_sectionTwo = ConstraintImageTextBinding.bind(sectionTwo);

      id = ResourceIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.shimmerTop;
      ShimmerFrameLayout shimmerTop = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTop == null) {
        break missingId;
      }

      id = ResourceIds.shimmerBottom;
      ShimmerFrameLayout shimmerBottom = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBottom == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ResourceIds.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ResourceIds.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Many arguments share a type (five TextViews, two
      // shimmer layouts, two sections), so the compiler cannot detect a mismatch between this
      // argument order and the constructor's parameters.
      return new ShimmerContentBinding((ConstraintLayout) rootView, appBar, primaryButton,
          backButton, menuButton, secondaryButton, guideline, binding_sectionOne,
          binding_sectionTwo, icon, image, progressBar, shimmerTop, shimmerBottom, titleText,
          subtitleText, labelText, valueText, footerText);
    }
    // Reached only by break, so id always names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
