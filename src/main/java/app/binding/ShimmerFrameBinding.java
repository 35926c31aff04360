/*
 * Binds a ConstraintLayout-rooted layout from Layouts.shimmerFrame to thirteen typed children.
 * These are an app bar, two EvvetraButtons, an ImageButton, a guideline, a nested
 * ConstraintImageTextBinding header, a content FrameLayout, an image, a progress bar, a
 * ShimmerFrameLayout and three text views. inflate creates and optionally attaches the tree, then
 * calls bind. bind resolves each child in a fixed order and delegates the included header to
 * ConstraintImageTextBinding.bind. It either returns a complete instance or throws naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ShimmerFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvvetraAppBar appBar;

  @NonNull
  public final EvvetraButton primaryButton;

  /**
   * Resolved from ResourceIds.navigationButton, not an id named backButton.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EvvetraButton secondaryButton;

  @NonNull
  public final Guideline guideline;

  /**
   * Holds the binding for the included view under ResourceIds.headerSection.
   */
  @NonNull
  public final ConstraintImageTextBinding headerSection;

  @NonNull
  public final FrameLayout frameContent;

  /**
   * Resolved from ResourceIds.imageView.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * titleText and subtitleText come from ResourceIds.frameTitleText and
   * ResourceIds.frameSubtitleText, while descriptionText uses ResourceIds.descriptionText.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  private ShimmerFrameBinding(@NonNull ConstraintLayout rootView, @NonNull EvvetraAppBar appBar,
      @NonNull EvvetraButton primaryButton, @NonNull ImageButton backButton,
      @NonNull EvvetraButton secondaryButton, @NonNull Guideline guideline,
      @NonNull ConstraintImageTextBinding headerSection, @NonNull FrameLayout frameContent,
      @NonNull ImageView image, @NonNull ProgressBar progressBar,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.primaryButton = primaryButton;
    this.backButton = backButton;
    this.secondaryButton = secondaryButton;
    this.guideline = guideline;
    this.headerSection = headerSection;
    this.frameContent = frameContent;
    this.image = image;
    this.progressBar = progressBar;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(Layouts.shimmerFrame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerFrameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break carries the failing id out of the block. For
    // example, a layout missing the shimmer layout exits at the tenth check with id equal to
    // ResourceIds.shimmerLayout.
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

      id = ResourceIds.navigationButton;
      // The generic lookup casts to ImageButton here. A different view class under this id throws
      // ClassCastException rather than breaking out.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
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

      id = ResourceIds.headerSection;
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      // The nested bind runs before frameContent is searched, so a problem inside the header
      // surfaces first. It is not caught here.
      ConstraintImageTextBinding binding_headerSection = ConstraintImageTextBinding.bind(headerSection);

      id = ResourceIds.frameContent;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = ResourceIds.imageView;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = ResourceIds.frameTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.frameSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The three TextView arguments share a type, so their
      // order against the constructor is not checked by the compiler.
      return new ShimmerFrameBinding((ConstraintLayout) rootView, appBar, primaryButton, backButton,
          secondaryButton, guideline, binding_headerSection, frameContent, image, progressBar,
          shimmerLayout, titleText, subtitleText, descriptionText);
    }
    // getResourceName turns id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
